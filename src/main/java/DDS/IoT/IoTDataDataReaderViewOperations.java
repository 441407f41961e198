/*
 * Declares the typed read and take operations of a data reader view for IoTData samples, adding
 * IoTData holder parameters to the generic view operations. Results come back through holders: one
 * sequence holder for the data and one for the matching sample infos. The int result is a return
 * code. Samples obtained through the sequence holders are handed back with return_loan. Instance
 * handles are longs; the instance variants take them, and lookup_instance produces them.
 */
package DDS.IoT;

import DDS.DataReaderViewOperations;
import DDS.ReadCondition;
import DDS.SampleInfoHolder;
import DDS.SampleInfoSeqHolder;

public interface IoTDataDataReaderViewOperations extends DataReaderViewOperations
{

    /**
     * Filters by the sample, view and instance state masks, with max_samples capping the count;
     * read leaves the samples in the view, while take below removes them.
     */
    int
    read(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        int sample_states, 
        int view_states, 
        int instance_states);

    int
    take(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        int sample_states, 
        int view_states, 
        int instance_states);

    /**
     * Same as read, except that the filter comes from a ReadCondition instead of the three state
     * masks.
     */
    int
    read_w_condition(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        ReadCondition a_condition);

    int
    take_w_condition(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        ReadCondition a_condition);

    /**
     * Fills single-value holders with one sample and its info instead of sequences.
     */
    int
    read_next_sample(
        IoTDataHolder received_data, 
        SampleInfoHolder sample_info);

    int
    take_next_sample(
        IoTDataHolder received_data, 
        SampleInfoHolder sample_info);

    /**
     * Limits the result to the one instance identified by a_handle.
     */
    int
    read_instance(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        long a_handle, 
        int sample_states, 
        int view_states, 
        int instance_states);

    int
    take_instance(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        long a_handle, 
        int sample_states, 
        int view_states, 
        int instance_states);

    /**
     * Moves to the instance after previous_handle instead of matching it, so repeating the call
     * with the last handle returned walks through the instances.
     */
    int
    read_next_instance(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        long previous_handle, 
        int sample_states, 
        int view_states, 
        int instance_states);

    int
    take_next_instance(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        long previous_handle, 
        int sample_states, 
        int view_states, 
        int instance_states);

    int
    read_next_instance_w_condition(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        long previous_handle, 
        ReadCondition a_condition);

    int
    take_next_instance_w_condition(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        long previous_handle, 
        ReadCondition a_condition);

    /**
     * Hands back data and infos filled by the sequence-holder reads and takes; pass both holders
     * together.
     */
    int
    return_loan(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos);

    /**
     * Reverse of lookup_instance: copies the key of the instance for handle into key_holder.
     */
    int
    get_key_value(
        IoTDataHolder key_holder, 
        long handle);

    long
    lookup_instance(
        IoTData key_data);

} // interface IoTDataDataReaderViewOperations
