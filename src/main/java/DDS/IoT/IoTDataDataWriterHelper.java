package DDS.IoT;

import org.opensplice.dds.dcps.Utilities;

/**
 * Allows for safe casting of CORBA objects to IoTDataDataWriter.
 */

public final class IoTDataDataWriterHelper
{

    /**
     * Narrow the based object from another CORBA object.
     * @param that the based object
     * @return the based object
     */
    public static IoTDataDataWriter
    narrow(Object that)
    {
        // Null maps to null; any object that is not an IoTDataDataWriter raises the exception
        // built by Utilities.
        IoTDataDataWriter the_result;
        if(that == null)
        {
            return null;
        }
        else if(that instanceof IoTDataDataWriter)
        {
             the_result = (IoTDataDataWriter)that;
        }
        else
        {
            throw Utilities.createException(0,null);
        }
        return the_result;
    }

    /**
     * unchecked_narrow of the based object from another CORBA object.
     * @param that the based object
     * @return the based object
     */

    public static IoTDataDataWriter
    unchecked_narrow(Object that)
    {
        IoTDataDataWriter the_result;
        if(that == null)
        {
            return null;
        }
        else if(that instanceof IoTDataDataWriter)
        {
             the_result = (IoTDataDataWriter)that;
        }
        else
        {
            throw Utilities.createException(0,null);
        }
        return the_result;
    }
}
