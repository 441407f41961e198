/*
 * Mutable box around one IoTValue reference, which callers read and replace directly.
 */
package DDS.IoT;

public final class IoTValueHolder {
    public DDS.IoT.IoTValue value;
    
    public IoTValueHolder(){
        value = null;
    }
    
    public IoTValueHolder(
        DDS.IoT.IoTValue initialValue){
        value = initialValue;
    }
    
    
}
