/*
 * Declares the typed write-side operations for IoTData samples, adding IoTData parameters to the
 * generic DataWriter operations. Each data operation takes a sample plus an instance handle as a
 * long, such as one returned by register_instance or lookup_instance. The _w_timestamp variants
 * add a source timestamp supplied by the caller. int results are return codes, and long results
 * are instance handles.
 */
package DDS.IoT;

import DDS.DataWriterOperations;
import DDS.Time_t;

public interface IoTDataDataWriterOperations extends DataWriterOperations
{

    long
    register_instance(
        IoTData instance_data);

    long
    register_instance_w_timestamp(
        IoTData instance_data, 
        Time_t source_timestamp);

    int
    unregister_instance(
        IoTData instance_data, 
        long handle);

    int
    unregister_instance_w_timestamp(
        IoTData instance_data, 
        long handle, 
        Time_t source_timestamp);

    int
    write(
        IoTData instance_data, 
        long handle);

    int
    write_w_timestamp(
        IoTData instance_data, 
        long handle, 
        Time_t source_timestamp);

    int
    dispose(
        IoTData instance_data, 
        long instance_handle);

    int
    dispose_w_timestamp(
        IoTData instance_data, 
        long instance_handle, 
        Time_t source_timestamp);

    /**
     * Writes the sample and disposes its instance in one call.
     */
    int
    writedispose(
        IoTData instance_data, 
        long handle);

    int
    writedispose_w_timestamp(
        IoTData instance_data, 
        long handle, 
        Time_t source_timestamp);

    /**
     * Copies the key of the instance for handle into key_holder.
     */
    int
    get_key_value(
        IoTDataHolder key_holder, 
        long handle);

    long
    lookup_instance(
        IoTData instance_data);

} // interface IoTDataDataWriterOperations
