package DDS.IoT;

/**
 * Out-parameter wrapper for a sequence of IoTData; value starts empty unless one is given.
 */
public final class IoTDataSeqHolder
{
    public IoTData value[];

    public
    IoTDataSeqHolder()
    {
        this.value = new IoTData[0];
    }

    public
    IoTDataSeqHolder(IoTData initial[])
    {
        // Stores the given array itself; a null stays null.
        this.value = initial;
    }

}
