/*
 * Mutable wrapper that lets a method return an IoTDataDataWriter through a parameter.
 */
package DDS.IoT;

public final class IoTDataDataWriterHolder
{
    public IoTDataDataWriter value;

    public
    IoTDataDataWriterHolder()
    {
        this.value = null;
    }

    public
    IoTDataDataWriterHolder(IoTDataDataWriter initial)
    {
        this.value = initial;
    }

}
