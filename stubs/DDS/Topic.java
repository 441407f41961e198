// Stand-in for the DDS service, not the real one: one topic's data space in this process, with no
// network, QoS or listeners. Typed writers and views are made on it and hand it their samples and
// keys as plain objects; it keeps the instances and each view's samples and does the generic work.
package DDS;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Topic
{
    private final Map<Object, Instance> by_key = new HashMap<Object, Instance>();
    private final Map<Long, Instance> by_handle = new HashMap<Long, Instance>();
    private final List<View> views = new ArrayList<View>();

    private static final class Instance
    {
        final Object key;
        final long handle;
        int state = ALIVE_INSTANCE_STATE.value;
        final Set<Object> writers = new HashSet<Object>();

        Instance(Object key, long handle)
        {
            this.key = key;
            this.handle = handle;
        }
    }

    private static final class Sample
    {
        final Instance instance;
        final Object data;
        final Time_t source_timestamp;
        final boolean valid_data;
        boolean read;

        Sample(Instance instance, Object data, Time_t source_timestamp, boolean valid_data)
        {
            this.instance = instance;
            this.data = data;
            this.source_timestamp = source_timestamp;
            this.valid_data = valid_data;
        }
    }

    /**
     * A reader's view of the topic: the samples written since it was made, until taken.
     */
    public final class View
    {
        /**
         * Every sample is kept until taken, with no history depth, unlike the service's default
         * reader history, which keeps only the last sample of each instance.
         */
        private final List<Sample> samples = new ArrayList<Sample>();
        private final Set<Instance> not_new = new HashSet<Instance>();

        private View()
        {
        }

        /**
         * Selects the samples whose states match the masks, instances in handle order and oldest
         * first, at most max_samples. Only instances after previous_handle count; a_handle, unless
         * HANDLE_NIL, keeps that instance alone, and next_instance keeps the first one that has a
         * match. The selected samples go into data and sample_infos, then are marked read (and
         * their instances not new), or removed when take is set.
         */
        public int
        select(List<Object> data, SampleInfoSeqHolder sample_infos, int max_samples,
            int sample_states, int view_states, int instance_states,
            long previous_handle, long a_handle, boolean next_instance, boolean take)
        {
            if (a_handle != HANDLE_NIL.value && !by_handle.containsKey(a_handle))
            {
                sample_infos.value = new SampleInfo[0];
                return RETCODE_BAD_PARAMETER.value;
            }
            List<Sample> sorted = new ArrayList<Sample>(samples);
            sorted.sort(Comparator.comparingLong(s -> s.instance.handle));
            List<Sample> selected = new ArrayList<Sample>();
            List<SampleInfo> infos = new ArrayList<SampleInfo>();
            long only = a_handle;
            for (Sample sample : sorted)
            {
                long handle = sample.instance.handle;
                SampleInfo info = info(sample);
                if (handle <= previous_handle
                    || (info.sample_state & sample_states) == 0
                    || (info.view_state & view_states) == 0
                    || (info.instance_state & instance_states) == 0)
                {
                    continue;
                }
                if (next_instance && only == HANDLE_NIL.value)
                {
                    only = handle;
                }
                if ((only == HANDLE_NIL.value || handle == only)
                    && (max_samples == LENGTH_UNLIMITED.value || selected.size() < max_samples))
                {
                    selected.add(sample);
                    infos.add(info);
                }
            }
            for (Sample sample : selected)
            {
                sample.read = true;
                not_new.add(sample.instance);
                data.add(sample.data);
            }
            if (take)
            {
                samples.removeAll(selected);
            }
            sample_infos.value = infos.toArray(new SampleInfo[infos.size()]);
            return selected.isEmpty() ? RETCODE_NO_DATA.value : RETCODE_OK.value;
        }

        private SampleInfo
        info(Sample sample)
        {
            SampleInfo info = new SampleInfo();
            info.sample_state = sample.read ? READ_SAMPLE_STATE.value : NOT_READ_SAMPLE_STATE.value;
            info.view_state = not_new.contains(sample.instance)
                ? NOT_NEW_VIEW_STATE.value : NEW_VIEW_STATE.value;
            info.instance_state = sample.instance.state;
            info.source_timestamp = sample.source_timestamp;
            info.instance_handle = sample.instance.handle;
            info.valid_data = sample.valid_data;
            return info;
        }
    }

    public View
    create_view()
    {
        View view = new View();
        views.add(view);
        return view;
    }

    public static Time_t
    now()
    {
        java.time.Instant now = java.time.Instant.now();
        return new Time_t((int)now.getEpochSecond(), now.getNano());
    }

    /**
     * Registers the instance of key for writer, making it if it is new, and returns its handle.
     */
    public long
    register_instance(Object writer, Object key)
    {
        return intern(writer, key).handle;
    }

    public long
    lookup_instance(Object key)
    {
        Instance instance = by_key.get(key);
        return instance == null ? HANDLE_NIL.value : instance.handle;
    }

    /**
     * The key of the instance named by handle, or null when the topic does not know the handle.
     */
    public Object
    get_key(long handle)
    {
        Instance instance = by_handle.get(handle);
        return instance == null ? null : instance.key;
    }

    public int
    write(Object writer, Object key, long handle, Object data, Time_t source_timestamp)
    {
        int result = check(key, handle);
        if (result == RETCODE_OK.value)
        {
            Instance instance = intern(writer, key);
            if (instance.state != ALIVE_INSTANCE_STATE.value)
            {
                instance.state = ALIVE_INSTANCE_STATE.value;
                for (View view : views)
                {
                    view.not_new.remove(instance);
                }
            }
            deliver(instance, data, source_timestamp, true);
        }
        return result;
    }

    /**
     * key_data is a sample carrying only the key, for the views that hold no sample of the
     * instance.
     */
    public int
    dispose(Object writer, Object key, long handle, Object key_data, Time_t source_timestamp)
    {
        int result = check(key, handle);
        if (result == RETCODE_OK.value)
        {
            change(intern(writer, key), NOT_ALIVE_DISPOSED_INSTANCE_STATE.value, key_data,
                source_timestamp);
        }
        return result;
    }

    public int
    unregister_instance(Object writer, Object key, long handle, Object key_data,
        Time_t source_timestamp)
    {
        int result = check(key, handle);
        if (result != RETCODE_OK.value)
        {
            return result;
        }
        Instance instance = by_key.get(key);
        if (instance == null || !instance.writers.remove(writer))
        {
            return RETCODE_PRECONDITION_NOT_MET.value;
        }
        if (instance.writers.isEmpty()
            && instance.state != NOT_ALIVE_DISPOSED_INSTANCE_STATE.value)
        {
            change(instance, NOT_ALIVE_NO_WRITERS_INSTANCE_STATE.value, key_data, source_timestamp);
        }
        return RETCODE_OK.value;
    }

    /**
     * HANDLE_NIL names the instance by its key; any other handle must be known and name key.
     */
    private int
    check(Object key, long handle)
    {
        if (handle == HANDLE_NIL.value)
        {
            return RETCODE_OK.value;
        }
        Instance instance = by_handle.get(handle);
        if (instance == null)
        {
            return RETCODE_BAD_PARAMETER.value;
        }
        return instance.key.equals(key) ? RETCODE_OK.value : RETCODE_PRECONDITION_NOT_MET.value;
    }

    private Instance
    intern(Object writer, Object key)
    {
        Instance instance = by_key.get(key);
        if (instance == null)
        {
            // Handles here count up from 1 in creation order, so handle order in select is
            // creation order; the service's handles are opaque values.
            instance = new Instance(copy(key), by_handle.size() + 1);
            by_key.put(instance.key, instance);
            by_handle.put(instance.handle, instance);
        }
        instance.writers.add(writer);
        return instance;
    }

    private void
    change(Instance instance, int state, Object key_data, Time_t source_timestamp)
    {
        instance.state = state;
        deliver(instance, key_data, source_timestamp, false);
    }

    /**
     * Gives each view its own copy of data: every view for a valid sample, and only the views
     * that hold no sample of the instance for one that tells of a state change.
     */
    private void
    deliver(Instance instance, Object data, Time_t source_timestamp, boolean valid_data)
    {
        for (View view : views)
        {
            if (valid_data || view.samples.stream().noneMatch(s -> s.instance == instance))
            {
                view.samples.add(new Sample(instance, copy(data), (Time_t)copy(source_timestamp),
                    valid_data));
            }
        }
    }

    /**
     * Deep copy of a sample, as the service's marshalling makes one: arrays and objects are copied
     * field by field; strings, enums and boxed values are kept, since they do not change.
     */
    private static Object
    copy(Object o)
    {
        if (o == null || o instanceof String || o instanceof Enum || o instanceof Number
            || o instanceof Boolean || o instanceof Character)
        {
            return o;
        }
        try
        {
            Class<?> type = o.getClass();
            if (type.isArray())
            {
                int length = Array.getLength(o);
                Object result = Array.newInstance(type.getComponentType(), length);
                for (int i = 0; i < length; i++)
                {
                    Array.set(result, i, copy(Array.get(o, i)));
                }
                return result;
            }
            Object result = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getDeclaredFields())
            {
                if (!Modifier.isStatic(field.getModifiers()))
                {
                    field.setAccessible(true);
                    field.set(result, copy(field.get(o)));
                }
            }
            return result;
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("cannot copy " + o.getClass().getName(), e);
        }
    }

} // class Topic
