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
        if(that == null)
        {
            return null;
        }
        else if(that instanceof IoTDataDataWriter)
        {
            return (IoTDataDataWriter)that;
        }
        else
        {
            throw Utilities.createException(0,null);
        }
    }

    /**
     * unchecked_narrow of the based object from another CORBA object.
     * @param that the based object
     * @return the based object
     */

    public static IoTDataDataWriter
    unchecked_narrow(Object that)
    {
        if(that == null)
        {
            return null;
        }
        else if(that instanceof IoTDataDataWriter)
        {
            return (IoTDataDataWriter)that;
        }
        else
        {
            throw Utilities.createException(0,null);
        }
    }
}
