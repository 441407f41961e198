package DDS.IoT;

/**
 * One IoT sample: id is the key field that names the instance, value is what it carries.
 */
public final class IoTData
{
    public java.lang.String id = "";
    /**
     * A new IoTValue holds the ui8 member, as IoTValueTest checks.
     */
    public DDS.IoT.IoTValue value = new DDS.IoT.IoTValue();

} // class IoTData
