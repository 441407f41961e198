/*
 * Mutable wrapper that lets a call return an IoTData sample through a parameter.
 */
package DDS.IoT;

public final class IoTDataHolder
{
    public IoTData value;

    public
    IoTDataHolder()
    {
        this.value = null;
    }

    public
    IoTDataHolder(IoTData initial)
    {
        this.value = initial;
    }

}
