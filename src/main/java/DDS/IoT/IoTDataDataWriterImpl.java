/*
 * Writes IoTData samples to a Topic, with the id field as the instance key. Each call without a
 * timestamp takes Topic.now() and forwards to its _w_timestamp form. That form hands the topic the
 * writer itself, the key and the handle, plus either the full sample or a key-only copy.
 * writedispose is a write followed by a dispose of the same instance. The static get_key_value and
 * key_only are shared with the reader view.
 */
package DDS.IoT;

import DDS.RETCODE_BAD_PARAMETER;
import DDS.RETCODE_OK;
import DDS.Time_t;
import DDS.Topic;

/**
 * Typed writer of IoTData on a topic; the instance key is id, and the topic does the rest.
 */
public final class IoTDataDataWriterImpl implements IoTDataDataWriter
{
    private final Topic topic;

    public
    IoTDataDataWriterImpl(Topic topic)
    {
        this.topic = topic;
    }

    public long
    register_instance(
        IoTData instance_data)
    {
        return register_instance_w_timestamp(instance_data, Topic.now());
    }

    public long
    register_instance_w_timestamp(
        IoTData instance_data, 
        Time_t source_timestamp)
    {
        // The writer goes to the topic with the key. The tests expect a second writer registering
        // the same id to receive the same handle.
        return topic.register_instance(this, instance_data.id);
    }

    public int
    unregister_instance(
        IoTData instance_data, 
        long handle)
    {
        return unregister_instance_w_timestamp(instance_data, handle, Topic.now());
    }

    public int
    unregister_instance_w_timestamp(
        IoTData instance_data, 
        long handle, 
        Time_t source_timestamp)
    {
        // Unregister and dispose pass a key-only IoTData built from the id, not the caller's
        // sample, so the caller's value never reaches the topic.
        return topic.unregister_instance(this, instance_data.id, handle,
            key_only(instance_data.id), source_timestamp);
    }

    public int
    write(
        IoTData instance_data, 
        long handle)
    {
        return write_w_timestamp(instance_data, handle, Topic.now());
    }

    public int
    write_w_timestamp(
        IoTData instance_data, 
        long handle, 
        Time_t source_timestamp)
    {
        return topic.write(this, instance_data.id, handle, instance_data, source_timestamp);
    }

    public int
    dispose(
        IoTData instance_data, 
        long instance_handle)
    {
        return dispose_w_timestamp(instance_data, instance_handle, Topic.now());
    }

    public int
    dispose_w_timestamp(
        IoTData instance_data, 
        long instance_handle, 
        Time_t source_timestamp)
    {
        return topic.dispose(this, instance_data.id, instance_handle,
            key_only(instance_data.id), source_timestamp);
    }

    public int
    writedispose(
        IoTData instance_data, 
        long handle)
    {
        return writedispose_w_timestamp(instance_data, handle, Topic.now());
    }

    public int
    writedispose_w_timestamp(
        IoTData instance_data, 
        long handle, 
        Time_t source_timestamp)
    {
        int result = write_w_timestamp(instance_data, handle, source_timestamp);
        // The dispose runs only after a write that returned RETCODE_OK. A write refused with
        // RETCODE_BAD_PARAMETER, for example, returns that code with nothing disposed.
        return result != RETCODE_OK.value
            ? result : dispose_w_timestamp(instance_data, handle, source_timestamp);
    }

    public int
    get_key_value(
        IoTDataHolder key_holder, 
        long handle)
    {
        return get_key_value(topic, key_holder, handle);
    }

    public long
    lookup_instance(
        IoTData instance_data)
    {
        return topic.lookup_instance(instance_data.id);
    }

    /**
     * Shared with the reader view: fills key_holder with a new IoTData that has only the key set.
     */
    static int
    get_key_value(
        Topic topic, 
        IoTDataHolder key_holder, 
        long handle)
    {
        Object key = topic.get_key(handle);
        // A handle the topic does not know gives null here and RETCODE_BAD_PARAMETER, and
        // key_holder is left unchanged.
        if (key == null)
        {
            return RETCODE_BAD_PARAMETER.value;
        }
        // The key is the id string this class passes to the topic, so the cast expects a String.
        key_holder.value = key_only((String)key);
        return RETCODE_OK.value;
    }

    private static IoTData
    key_only(String id)
    {
        // A new object is built on every call, so holders never share one. The value stays
        // IoTValue's default, which the tests expect to be TYPE_IoTUI8.
        IoTData data = new IoTData();
        data.id = id;
        return data;
    }

} // class IoTDataDataWriterImpl
