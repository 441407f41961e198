package DDS.IoT;

/**
 * Discriminator of IoTValue: one constant per union member, in the union's member order.
 */
public enum IoTType
{
    /**
     * IoTValueTest pairs these with members by index, so keep this order. A new IoTValue starts on
     * the first.
     */
    TYPE_IoTUI8,
    TYPE_IoTUI16,
    TYPE_IoTUI32,
    TYPE_IoTUI64,
    TYPE_IoTI8,
    TYPE_IoTI16,
    TYPE_IoTI32,
    TYPE_IoTI64,
    TYPE_IoTF32,
    TYPE_IoTF64,
    TYPE_IoTB,
    TYPE_IoTStr,
    TYPE_IoTCh,
    TYPE_IoTUI8Seq,
    TYPE_IoTUI16Seq,
    TYPE_IoTUI32Seq,
    TYPE_IoTUI64Seq,
    TYPE_IoTI8Seq,
    TYPE_IoTI16Seq,
    TYPE_IoTI32Seq,
    TYPE_IoTI64Seq,
    TYPE_IoTF32Seq,
    TYPE_IoTF64Seq,
    TYPE_IoTBSeq,
    TYPE_IoTStrSeq,
    TYPE_IoTChSeq

} // enum IoTType
