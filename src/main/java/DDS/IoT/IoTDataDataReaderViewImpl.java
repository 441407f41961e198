/*
 * Gives typed IoTData access to the samples of one Topic through the DDS reader-view operations.
 * Every read and take variant funnels into the private select with two handles and two flags. The
 * *_next_instance calls use previous_handle with next_instance set, the *_instance calls use
 * a_handle, and take removes samples rather than marking them read. The *_w_condition variants
 * unpack a ReadCondition's three masks, and the single-sample calls go through next_sample. Key
 * lookups go straight to the topic, and get_key_value shares the writer's static helper.
 */
package DDS.IoT;

import DDS.ANY_INSTANCE_STATE;
import DDS.ANY_VIEW_STATE;
import DDS.HANDLE_NIL;
import DDS.NOT_READ_SAMPLE_STATE;
import DDS.RETCODE_OK;
import DDS.ReadCondition;
import DDS.SampleInfoHolder;
import DDS.SampleInfoSeqHolder;
import DDS.Topic;

/**
 * Typed view of the IoTData samples written to a topic after the view was made.
 */
public final class IoTDataDataReaderViewImpl implements IoTDataDataReaderViewOperations
{
    private final Topic topic;
    /**
     * The topic's view object that does the selecting for every read and take. The topic field
     * itself is used only for key lookups.
     */
    private final Topic.View view;

    public
    IoTDataDataReaderViewImpl(Topic topic)
    {
        this.topic = topic;
        // Created once here, so each IoTDataDataReaderViewImpl owns one Topic.View on the shared
        // topic.
        this.view = topic.create_view();
    }

    public int
    read(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        int sample_states, 
        int view_states, 
        int instance_states)
    {
        // Both handles are nil and both flags are false, so all instances are searched and the
        // selected samples are only marked read. The tests expect a later NOT_READ read to skip
        // them.
        return select(received_data, sample_infos, max_samples, sample_states, view_states,
            instance_states, HANDLE_NIL.value, HANDLE_NIL.value, false, false);
    }

    public int
    take(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        int sample_states, 
        int view_states, 
        int instance_states)
    {
        // Same selection as read, but with take set the tests expect the selected samples to be
        // gone from later reads.
        return select(received_data, sample_infos, max_samples, sample_states, view_states,
            instance_states, HANDLE_NIL.value, HANDLE_NIL.value, false, true);
    }

    public int
    read_w_condition(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        ReadCondition a_condition)
    {
        // Only the condition's three masks are used, which is all a ReadCondition holds.
        return read(received_data, sample_infos, max_samples, a_condition.get_sample_state_mask(),
            a_condition.get_view_state_mask(), a_condition.get_instance_state_mask());
    }

    public int
    take_w_condition(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        ReadCondition a_condition)
    {
        return take(received_data, sample_infos, max_samples, a_condition.get_sample_state_mask(),
            a_condition.get_view_state_mask(), a_condition.get_instance_state_mask());
    }

    public int
    read_next_sample(
        IoTDataHolder received_data, 
        SampleInfoHolder sample_info)
    {
        return next_sample(received_data, sample_info, false);
    }

    public int
    take_next_sample(
        IoTDataHolder received_data, 
        SampleInfoHolder sample_info)
    {
        return next_sample(received_data, sample_info, true);
    }

    public int
    read_instance(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        long a_handle, 
        int sample_states, 
        int view_states, 
        int instance_states)
    {
        // a_handle limits the selection to one instance. The tests expect a handle the topic never
        // issued to return RETCODE_BAD_PARAMETER.
        return select(received_data, sample_infos, max_samples, sample_states, view_states,
            instance_states, HANDLE_NIL.value, a_handle, false, false);
    }

    public int
    take_instance(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        long a_handle, 
        int sample_states, 
        int view_states, 
        int instance_states)
    {
        return select(received_data, sample_infos, max_samples, sample_states, view_states,
            instance_states, HANDLE_NIL.value, a_handle, false, true);
    }

    public int
    read_next_instance(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        long previous_handle, 
        int sample_states, 
        int view_states, 
        int instance_states)
    {
        // Selects the first instance after previous_handle that has matching samples. Example from
        // the tests: instances a, b, c are registered in that order and b was already read.
        // Calling next from a with NOT_READ skips b and returns c.
        return select(received_data, sample_infos, max_samples, sample_states, view_states,
            instance_states, previous_handle, HANDLE_NIL.value, true, false);
    }

    public int
    take_next_instance(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        long previous_handle, 
        int sample_states, 
        int view_states, 
        int instance_states)
    {
        return select(received_data, sample_infos, max_samples, sample_states, view_states,
            instance_states, previous_handle, HANDLE_NIL.value, true, true);
    }

    public int
    read_next_instance_w_condition(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        long previous_handle, 
        ReadCondition a_condition)
    {
        return read_next_instance(received_data, sample_infos, max_samples, previous_handle,
            a_condition.get_sample_state_mask(), a_condition.get_view_state_mask(),
            a_condition.get_instance_state_mask());
    }

    public int
    take_next_instance_w_condition(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos, 
        int max_samples, 
        long previous_handle, 
        ReadCondition a_condition)
    {
        return take_next_instance(received_data, sample_infos, max_samples, previous_handle,
            a_condition.get_sample_state_mask(), a_condition.get_view_state_mask(),
            a_condition.get_instance_state_mask());
    }

    public int
    return_loan(
        IoTDataSeqHolder received_data, 
        SampleInfoSeqHolder sample_infos)
    {
        // The holders are reset to empty arrays and RETCODE_OK is always returned, whatever they
        // held.
        received_data.value = new IoTData[0];
        sample_infos.value = new DDS.SampleInfo[0];
        return RETCODE_OK.value;
    }

    public int
    get_key_value(
        IoTDataHolder key_holder, 
        long handle)
    {
        // Uses the same static helper as the writer, so both ends decode a handle the same way.
        return IoTDataDataWriterImpl.get_key_value(topic, key_holder, handle);
    }

    public long
    lookup_instance(
        IoTData key_data)
    {
        // Only id reaches the topic, so the other fields of key_data never affect the handle. The
        // tests expect HANDLE_NIL for an id not yet registered.
        return topic.lookup_instance(key_data.id);
    }

    /**
     * Hands the call to the topic's view (see Topic.View.select) and types what it selected.
     */
    private int
    select(
        IoTDataSeqHolder received_data, SampleInfoSeqHolder sample_infos, int max_samples,
        int sample_states, int view_states, int instance_states,
        long previous_handle, long a_handle, boolean next_instance, boolean take)
    {
        // The view fills an untyped list. The toArray below copies it into IoTData[] and would
        // throw ArrayStoreException on any other element type.
        java.util.List<Object> data = new java.util.ArrayList<Object>();
        int result = view.select(data, sample_infos, max_samples, sample_states, view_states,
            instance_states, previous_handle, a_handle, next_instance, take);
        // Sizing the array by data.size() gives a zero-length array when nothing was selected,
        // rather than leaving the previous samples in the holder.
        received_data.value = data.toArray(new IoTData[data.size()]);
        return result;
    }

    /**
     * The first not-read sample, in the order read gives, into the single-sample holders.
     */
    private int
    next_sample(
        IoTDataHolder received_data, 
        SampleInfoHolder sample_info, 
        boolean take)
    {
        IoTDataSeqHolder data = new IoTDataSeqHolder();
        SampleInfoSeqHolder infos = new SampleInfoSeqHolder();
        // A limit of one sample and the NOT_READ mask mean a sample already read is never returned
        // again. After take_next_sample removes the only unread sample, read_next_sample returns
        // RETCODE_NO_DATA.
        int result = select(data, infos, 1, NOT_READ_SAMPLE_STATE.value, ANY_VIEW_STATE.value,
            ANY_INSTANCE_STATE.value, HANDLE_NIL.value, HANDLE_NIL.value, false, take);
        // The single-sample holders are filled only on OK, when exactly one sample was selected.
        // On any other result they keep their old values.
        if (result == RETCODE_OK.value)
        {
            received_data.value = data.value[0];
            sample_info.value = infos.value[0];
        }
        return result;
    }

} // class IoTDataDataReaderViewImpl
