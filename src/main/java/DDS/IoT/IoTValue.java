/*
 * Holds exactly one value out of twenty-six possible kinds, thirteen scalars and thirteen arrays,
 * with _d recording which kind is live. Each kind has three methods. A reader checks _d first. A
 * one-argument writer stores the value and switches _d to that kind's constant. A two-argument
 * writer first demands that the caller's tag be that constant. Writers touch only their own field
 * and _d, so earlier fields keep old data but cannot be read until their kind is written again.
 * Callers should consult discriminator() before choosing a reader.
 */
package DDS.IoT;

// Discriminated union: each getter throws unless its member is the active one.

public final class IoTValue{

    /**
     * Tag naming the live member. It starts as TYPE_IoTUI8 and only writers replace it. Each
     * writer assigns either a constant or a d that has just been checked as identical to one, so
     * it is never null.
     */
    private IoTType _d;

    /**
     * Explicitly zeroed, though Java would default it to 0 anyway. The constructor makes this the
     * live member, so a fresh value answers ui8() with 0 instead of throwing.
     */
    private byte __ui8 = 0;
    /**
     * There is one field per member rather than a shared slot, so each member keeps its own Java
     * type. Only the field named by _d is meaningful.
     */
    private short __ui16;
    private int __ui32;
    private long __ui64;
    /**
     * A Java char is 16-bit and unsigned, so this field holds 0..65535. The i8 writers store any
     * char without range checking.
     */
    private char __i8;
    private short __i16;
    private int __i32;
    private long __i64;
    private float __f32;
    private double __f64;
    private boolean __b;
    private java.lang.String __str;
    private char __ch;
    /**
     * Array members hold the caller's array reference exactly as given. A null is accepted and is
     * later returned as-is.
     */
    private byte __ui8Seq[];
    
    private short __ui16Seq[];
    private int __ui32Seq[];
    private long __ui64Seq[];
    private char __i8Seq[];
    private short __i16Seq[];
    private int __i32Seq[];
    private long __i64Seq[];
    private float __f32Seq[];
    private double __f64Seq[];
    private boolean __bSeq[];
    private java.lang.String __strSeq[];
    private char __chSeq[];

    /**
     * Starts with the ui8 member live. Every other field keeps its Java default (0, false or
     * null).
     */
    public IoTValue(){
        _d = DDS.IoT.IoTType.TYPE_IoTUI8;
    }



    /**
     * Returns the tag of the member last written, or TYPE_IoTUI8 if no writer has run. Read it
     * before picking a getter to avoid the exception.
     */
    public DDS.IoT.IoTType discriminator(){
        return _d;
    }

 /**
  * Tags are compared by reference. On a mismatch this throws whatever Utilities.createException(3,
  * null) returns, which must be unchecked because no throws clause is declared. Example: after
  * i32(7), ui8() throws even though __ui8 still holds its old value.
  */
 public byte ui8(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTUI8){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __ui8;
    }

    /**
     * Overwrites __ui8 and switches the tag. The field of the previously live member is left as it
     * was.
     */
    public void ui8(byte val){
        __ui8 = val;
        _d = DDS.IoT.IoTType.TYPE_IoTUI8;
    }

    /**
     * The tag check runs before any assignment, so a wrong d leaves both value and tag unchanged.
     * Because != compares references, d must be the very TYPE_IoTUI8 object. With the right d this
     * behaves exactly like ui8(byte).
     */
    public void ui8(DDS.IoT.IoTType d, byte val){
        if (d != DDS.IoT.IoTType.TYPE_IoTUI8){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __ui8 = val;
        _d = d;
    }

    /**
     * __ui16 and __i16 are separate fields, so a value written through i16 is never returned here.
     */
    public short ui16(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTUI16){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __ui16;
    }

    public void ui16(short val){
        __ui16 = val;
        _d = DDS.IoT.IoTType.TYPE_IoTUI16;
    }

    public void ui16(DDS.IoT.IoTType d, short val){
        if (d != DDS.IoT.IoTType.TYPE_IoTUI16){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __ui16 = val;
        _d = d;
    }

    public int ui32(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTUI32){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __ui32;
    }

    public void ui32(int val){
        __ui32 = val;
        _d = DDS.IoT.IoTType.TYPE_IoTUI32;
    }

    /**
     * The same check-then-store order as every two-argument writer, so a rejected call changes
     * nothing.
     */
    public void ui32(DDS.IoT.IoTType d, int val){
        if (d != DDS.IoT.IoTType.TYPE_IoTUI32){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __ui32 = val;
        _d = d;
    }

    /**
     * Returns the stored long unchanged. Java long is signed, so a bit pattern with the top bit
     * set comes back negative.
     */
    public long ui64(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTUI64){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __ui64;
    }

    public void ui64(long val){
        __ui64 = val;
        _d = DDS.IoT.IoTType.TYPE_IoTUI64;
    }

    public void ui64(DDS.IoT.IoTType d, long val){
        if (d != DDS.IoT.IoTType.TYPE_IoTUI64){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __ui64 = val;
        _d = d;
    }

    /**
     * Returns the char exactly as stored. No conversion to any other numeric range happens here.
     */
    public char i8(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTI8){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __i8;
    }

    public void i8(char val){
        __i8 = val;
        _d = DDS.IoT.IoTType.TYPE_IoTI8;
    }

    public void i8(DDS.IoT.IoTType d, char val){
        if (d != DDS.IoT.IoTType.TYPE_IoTI8){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __i8 = val;
        _d = d;
    }

    public short i16(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTI16){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __i16;
    }

    public void i16(short val){
        __i16 = val;
        _d = DDS.IoT.IoTType.TYPE_IoTI16;
    }

    public void i16(DDS.IoT.IoTType d, short val){
        if (d != DDS.IoT.IoTType.TYPE_IoTI16){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __i16 = val;
        _d = d;
    }

    public int i32(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTI32){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __i32;
    }

    public void i32(int val){
        __i32 = val;
        _d = DDS.IoT.IoTType.TYPE_IoTI32;
    }

    public void i32(DDS.IoT.IoTType d, int val){
        if (d != DDS.IoT.IoTType.TYPE_IoTI32){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __i32 = val;
        _d = d;
    }

    public long i64(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTI64){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __i64;
    }

    public void i64(long val){
        __i64 = val;
        _d = DDS.IoT.IoTType.TYPE_IoTI64;
    }

    public void i64(DDS.IoT.IoTType d, long val){
        if (d != DDS.IoT.IoTType.TYPE_IoTI64){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __i64 = val;
        _d = d;
    }

    /**
     * Returns the stored float. The writers accept NaN and infinities without any check.
     */
    public float f32(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTF32){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __f32;
    }

    public void f32(float val){
        __f32 = val;
        _d = DDS.IoT.IoTType.TYPE_IoTF32;
    }

    public void f32(DDS.IoT.IoTType d, float val){
        if (d != DDS.IoT.IoTType.TYPE_IoTF32){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __f32 = val;
        _d = d;
    }

    public double f64(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTF64){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __f64;
    }

    public void f64(double val){
        __f64 = val;
        _d = DDS.IoT.IoTType.TYPE_IoTF64;
    }

    public void f64(DDS.IoT.IoTType d, double val){
        if (d != DDS.IoT.IoTType.TYPE_IoTF64){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __f64 = val;
        _d = d;
    }

    public boolean b(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTB){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __b;
    }

    public void b(boolean val){
        __b = val;
        _d = DDS.IoT.IoTType.TYPE_IoTB;
    }

    public void b(DDS.IoT.IoTType d, boolean val){
        if (d != DDS.IoT.IoTType.TYPE_IoTB){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __b = val;
        _d = d;
    }

    /**
     * May return null, since str(String) stores whatever reference it is given without a null
     * check.
     */
    public java.lang.String str(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTStr){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __str;
    }

    /**
     * Switching to str does not clear other fields. Earlier arrays or strings stay referenced by
     * this object until their own writer replaces them.
     */
    public void str(java.lang.String val){
        __str = val;
        _d = DDS.IoT.IoTType.TYPE_IoTStr;
    }

    public void str(DDS.IoT.IoTType d, java.lang.String val){
        if (d != DDS.IoT.IoTType.TYPE_IoTStr){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __str = val;
        _d = d;
    }

    public char ch(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTCh){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __ch;
    }

    public void ch(char val){
        __ch = val;
        _d = DDS.IoT.IoTType.TYPE_IoTCh;
    }

    public void ch(DDS.IoT.IoTType d, char val){
        if (d != DDS.IoT.IoTType.TYPE_IoTCh){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __ch = val;
        _d = d;
    }

    /**
     * Returns the internal array itself, not a copy, so element changes made by the caller are
     * seen by later readers of this value.
     */
    public byte[] ui8Seq(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTUI8Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __ui8Seq;
    }

    /**
     * Stores the caller's array without copying. Example: after ui8Seq(a) and then a[0] = 1,
     * ui8Seq()[0] is 1.
     */
    public void ui8Seq(byte[] val){
        __ui8Seq = val;
        _d = DDS.IoT.IoTType.TYPE_IoTUI8Seq;
    }

    public void ui8Seq(DDS.IoT.IoTType d, byte[] val){
        if (d != DDS.IoT.IoTType.TYPE_IoTUI8Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __ui8Seq = val;
        _d = d;
    }

    public short[] ui16Seq(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTUI16Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __ui16Seq;
    }

    public void ui16Seq(short[] val){
        __ui16Seq = val;
        _d = DDS.IoT.IoTType.TYPE_IoTUI16Seq;
    }

    public void ui16Seq(DDS.IoT.IoTType d, short[] val){
        if (d != DDS.IoT.IoTType.TYPE_IoTUI16Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __ui16Seq = val;
        _d = d;
    }

    public int[] ui32Seq(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTUI32Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __ui32Seq;
    }

    public void ui32Seq(int[] val){
        __ui32Seq = val;
        _d = DDS.IoT.IoTType.TYPE_IoTUI32Seq;
    }

    public void ui32Seq(DDS.IoT.IoTType d, int[] val){
        if (d != DDS.IoT.IoTType.TYPE_IoTUI32Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __ui32Seq = val;
        _d = d;
    }

    public long[] ui64Seq(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTUI64Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __ui64Seq;
    }

    public void ui64Seq(long[] val){
        __ui64Seq = val;
        _d = DDS.IoT.IoTType.TYPE_IoTUI64Seq;
    }

    /**
     * Rejects any tag other than TYPE_IoTUI64Seq before touching state, leaving the previous
     * member live.
     */
    public void ui64Seq(DDS.IoT.IoTType d, long[] val){
        if (d != DDS.IoT.IoTType.TYPE_IoTUI64Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __ui64Seq = val;
        _d = d;
    }

    /**
     * Elements are Java chars (0..65535), kept by reference like every other array member.
     */
    public char[] i8Seq(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTI8Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __i8Seq;
    }

    public void i8Seq(char[] val){
        __i8Seq = val;
        _d = DDS.IoT.IoTType.TYPE_IoTI8Seq;
    }

    public void i8Seq(DDS.IoT.IoTType d, char[] val){
        if (d != DDS.IoT.IoTType.TYPE_IoTI8Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __i8Seq = val;
        _d = d;
    }

    public short[] i16Seq(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTI16Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __i16Seq;
    }

    public void i16Seq(short[] val){
        __i16Seq = val;
        _d = DDS.IoT.IoTType.TYPE_IoTI16Seq;
    }

    public void i16Seq(DDS.IoT.IoTType d, short[] val){
        if (d != DDS.IoT.IoTType.TYPE_IoTI16Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __i16Seq = val;
        _d = d;
    }

    public int[] i32Seq(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTI32Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __i32Seq;
    }

    public void i32Seq(int[] val){
        __i32Seq = val;
        _d = DDS.IoT.IoTType.TYPE_IoTI32Seq;
    }

    public void i32Seq(DDS.IoT.IoTType d, int[] val){
        if (d != DDS.IoT.IoTType.TYPE_IoTI32Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __i32Seq = val;
        _d = d;
    }

    public long[] i64Seq(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTI64Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __i64Seq;
    }

    public void i64Seq(long[] val){
        __i64Seq = val;
        _d = DDS.IoT.IoTType.TYPE_IoTI64Seq;
    }

    public void i64Seq(DDS.IoT.IoTType d, long[] val){
        if (d != DDS.IoT.IoTType.TYPE_IoTI64Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __i64Seq = val;
        _d = d;
    }

    public float[] f32Seq(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTF32Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __f32Seq;
    }

    public void f32Seq(float[] val){
        __f32Seq = val;
        _d = DDS.IoT.IoTType.TYPE_IoTF32Seq;
    }

    public void f32Seq(DDS.IoT.IoTType d, float[] val){
        if (d != DDS.IoT.IoTType.TYPE_IoTF32Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __f32Seq = val;
        _d = d;
    }

    /**
     * Returns the stored double array reference. An empty array and null are distinct results
     * here.
     */
    public double[] f64Seq(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTF64Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __f64Seq;
    }

    public void f64Seq(double[] val){
        __f64Seq = val;
        _d = DDS.IoT.IoTType.TYPE_IoTF64Seq;
    }

    public void f64Seq(DDS.IoT.IoTType d, double[] val){
        if (d != DDS.IoT.IoTType.TYPE_IoTF64Seq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __f64Seq = val;
        _d = d;
    }

    public boolean[] bSeq(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTBSeq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __bSeq;
    }

    public void bSeq(boolean[] val){
        __bSeq = val;
        _d = DDS.IoT.IoTType.TYPE_IoTBSeq;
    }

    public void bSeq(DDS.IoT.IoTType d, boolean[] val){
        if (d != DDS.IoT.IoTType.TYPE_IoTBSeq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __bSeq = val;
        _d = d;
    }

    /**
     * Both the array and its elements may be null, since nothing here inspects them.
     */
    public java.lang.String [] strSeq(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTStrSeq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __strSeq;
    }

    /**
     * Replaces the stored array reference and makes strSeq live. The element strings are kept as
     * given.
     */
    public void strSeq(String [] val){
        __strSeq = val;
        _d = DDS.IoT.IoTType.TYPE_IoTStrSeq;
    }

    public void strSeq(DDS.IoT.IoTType d, java.lang.String [] val){
        if (d != DDS.IoT.IoTType.TYPE_IoTStrSeq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __strSeq = val;
        _d = d;
    }

    /**
     * Like the other readers, it returns the stored reference only while the tag is TYPE_IoTChSeq.
     */
    public char[] chSeq(){
        if (_d != DDS.IoT.IoTType.TYPE_IoTChSeq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        return __chSeq;
    }

    public void chSeq(char[] val){
        __chSeq = val;
        _d = DDS.IoT.IoTType.TYPE_IoTChSeq;
    }

    /**
     * Rejects any tag other than TYPE_IoTChSeq before touching state, the same contract as every
     * two-argument writer above.
     */
    public void chSeq(DDS.IoT.IoTType d, char[] val){
        if (d != DDS.IoT.IoTType.TYPE_IoTChSeq){
            throw org.opensplice.dds.dcps.Utilities.createException(3, null);
        }
        __chSeq = val;
        _d = d;
    }

}
