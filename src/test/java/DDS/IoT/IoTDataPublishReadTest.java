/*
 * JUnit tests that run IoTDataDataWriterImpl and IoTDataDataReaderViewImpl against one Topic,
 * created fresh for each test as instance fields. Samples carry an i32 value. assertSamples
 * renders each returned sample as "id=value", or just "id" when SampleInfo says it has no valid
 * data, then checks the list and the return code. The tests cover sample, view and instance
 * states, read marking versus take removal, handle sharing and refusal, and dispose and unregister
 * notices. They also cover the instance walk in handle order, narrowing, and copying of written
 * samples.
 */
package DDS.IoT;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import DDS.*;

import org.junit.Test;

public class IoTDataPublishReadTest
{
    /**
     * 0xffff is the same value as the ANY_*_STATE constants, so this one field serves as the mask
     * in all three positions.
     */
    private static final int ANY = 0xffff;

    private final Topic topic = new Topic();
    private final IoTDataDataWriter writer = new IoTDataDataWriterImpl(topic);
    private final IoTDataDataReaderViewImpl view = new IoTDataDataReaderViewImpl(topic);
    /**
     * Both holders are reused across the calls in one test, and each view call replaces their
     * arrays.
     */
    private final IoTDataSeqHolder data = new IoTDataSeqHolder();
    private final SampleInfoSeqHolder infos = new SampleInfoSeqHolder();

    private static IoTData sample(String id, int i32)
    {
        IoTData sample = new IoTData();
        sample.id = id;
        sample.value.i32(i32);
        return sample;
    }

    private int read(int sample_states)
    {
        return view.read(data, infos, LENGTH_UNLIMITED.value, sample_states, ANY, ANY);
    }

    private void assertSamples(int result, String... expected)
    {
        // An empty expected list means RETCODE_NO_DATA is expected, so an empty selection must not
        // report RETCODE_OK.
        assertEquals(expected.length == 0 ? RETCODE_NO_DATA.value : RETCODE_OK.value, result);
        assertEquals(expected.length, infos.value.length);
        String[] got = new String[data.value.length];
        for (int i = 0; i < got.length; i++)
        {
            IoTData sample = data.value[i];
            // A sample without valid data is shown by id alone, so its value is never read.
            got[i] = sample.id + (infos.value[i].valid_data ? "=" + sample.value.i32() : "");
        }
        assertArrayEquals(expected, got);
    }

    @Test
    public void publishedSamplesAreReadBackWithTheirStates()
    {
        Time_t stamp = new Time_t(12, 34);
        // The handle is registered before the write so it can be compared with the instance_handle
        // in the returned SampleInfo.
        long handle = writer.register_instance(sample("a", 0));
        assertEquals(RETCODE_OK.value, writer.write_w_timestamp(sample("a", 1), handle, stamp));

        assertSamples(read(ANY), "a=1");
        SampleInfo info = infos.value[0];
        assertEquals(NOT_READ_SAMPLE_STATE.value, info.sample_state);
        assertEquals(NEW_VIEW_STATE.value, info.view_state);
        assertEquals(ALIVE_INSTANCE_STATE.value, info.instance_state);
        assertEquals(handle, info.instance_handle);
        assertEquals(12, info.source_timestamp.sec);
        assertEquals(34, info.source_timestamp.nanosec);
    }

    @Test
    public void narrowHandsBackTheWriterAndRefusesOtherObjects()
    {
        DataWriter plain = writer;
        Object any = writer;
        assertSame(writer, IoTDataDataWriterHelper.narrow(plain));
        assertSame(writer, IoTDataDataWriterHelper.unchecked_narrow(any));
        assertNull(IoTDataDataWriterHelper.narrow(null));
        assertNull(IoTDataDataWriterHelper.unchecked_narrow(null));
        // A reader view and a String are both rejected by narrow, while null passes through as
        // null above.
        for (Object other : new Object[] { view, "writer" })
        {
            assertThrows(IllegalArgumentException.class,
                () -> IoTDataDataWriterHelper.narrow(other));
            assertThrows(IllegalArgumentException.class,
                () -> IoTDataDataWriterHelper.unchecked_narrow(other));
        }
    }

    @Test
    public void readMarksSamplesAndTakeRemovesThem()
    {
        writer.write(sample("b", 1), HANDLE_NIL.value);
        writer.write(sample("a", 2), HANDLE_NIL.value);
        writer.write(sample("b", 3), HANDLE_NIL.value);

        // A limit of 2 stops after b's two samples. Samples come grouped by instance, and b was
        // written first.
        assertSamples(view.read(data, infos, 2, ANY, ANY, ANY), "b=1", "b=3");
        // The b samples are now marked read, so only a's sample is still NOT_READ.
        assertSamples(read(NOT_READ_SAMPLE_STATE.value), "a=2");
        assertSamples(read(NOT_READ_SAMPLE_STATE.value));
        // Every instance has already been seen once, so nothing is in NEW_VIEW_STATE any more.
        assertSamples(
            view.read(data, infos, LENGTH_UNLIMITED.value, ANY, NEW_VIEW_STATE.value, ANY));
        // Read marking kept all three samples in the view, still in instance order. Their view
        // state is now NOT_NEW.
        assertSamples(read(READ_SAMPLE_STATE.value), "b=1", "b=3", "a=2");
        assertEquals(NOT_NEW_VIEW_STATE.value, infos.value[0].view_state);

        writer.write(sample("a", 4), HANDLE_NIL.value);
        IoTDataHolder next = new IoTDataHolder();
        SampleInfoHolder next_info = new SampleInfoHolder();
        // take_next_sample removes the only unread sample, a=4, so read_next_sample finds nothing
        // unread.
        assertEquals(RETCODE_OK.value, view.take_next_sample(next, next_info));
        assertEquals(4, next.value.value.i32());
        assertEquals(RETCODE_NO_DATA.value, view.read_next_sample(next, next_info));

        // Taking with every mask set empties the view, which the final read confirms with
        // RETCODE_NO_DATA.
        assertSamples(view.take_w_condition(data, infos, LENGTH_UNLIMITED.value,
            new ReadCondition(ANY, ANY, ANY)), "b=1", "b=3", "a=2");
        assertSamples(read(ANY));
    }

    @Test
    public void handlesAreSharedAndWrongOnesAreRefused()
    {
        IoTDataDataWriter other = new IoTDataDataWriterImpl(topic);
        assertEquals(HANDLE_NIL.value, view.lookup_instance(sample("a", 0)));
        long a = writer.register_instance(sample("a", 0));
        long b = other.register_instance(sample("b", 0));
        assertTrue(a != HANDLE_NIL.value && a != b);
        // Registering "a" from another writer returns the same handle, whatever the value.
        assertEquals(a, other.register_instance(sample("a", 9)));
        assertEquals(a, view.lookup_instance(sample("a", 0)));

        IoTDataHolder key = new IoTDataHolder();
        assertEquals(RETCODE_OK.value, view.get_key_value(key, b));
        assertEquals("b", key.value.id);
        // The key-only sample carries IoTValue's default member.
        assertEquals(IoTType.TYPE_IoTUI8, key.value.value.discriminator());

        // Handles are expected to be positive, which makes this sum larger than both known handles
        // and so not issued by the topic.
        long unknown = a + b + 1;
        assertEquals(RETCODE_BAD_PARAMETER.value, writer.get_key_value(key, unknown));
        assertEquals(RETCODE_BAD_PARAMETER.value, writer.write(sample("a", 1), unknown));
        assertEquals(RETCODE_BAD_PARAMETER.value, writer.dispose(sample("a", 1), unknown));
        // The handle is b but the key is "a", so the pair does not match.
        assertEquals(RETCODE_PRECONDITION_NOT_MET.value, writer.write(sample("a", 1), b));
        // Only the other writer registered b, so this writer may not unregister it.
        assertEquals(RETCODE_PRECONDITION_NOT_MET.value,
            writer.unregister_instance(sample("b", 0), b));
        assertEquals(RETCODE_BAD_PARAMETER.value,
            view.read_instance(data, infos, LENGTH_UNLIMITED.value, unknown, ANY, ANY, ANY));
        // None of the refused calls added a sample to the view.
        assertSamples(read(ANY));
    }

    @Test
    public void disposeAndUnregisterReachAViewWithoutSamples()
    {
        writer.write(sample("a", 1), HANDLE_NIL.value);
        long b = writer.register_instance(sample("b", 0));
        writer.write(sample("b", 2), b);
        // Emptying the view first means the reads below see only the notices from dispose and
        // unregister.
        view.take(data, infos, LENGTH_UNLIMITED.value, ANY, ANY, ANY);

        IoTDataDataWriter other = new IoTDataDataWriterImpl(topic);
        // A second registration keeps b alive when the first writer unregisters.
        other.register_instance(sample("b", 0));

        assertEquals(RETCODE_OK.value, writer.dispose(sample("a", 0), HANDLE_NIL.value));
        assertEquals(RETCODE_OK.value, writer.unregister_instance(sample("b", 0), b));
        // The dispose of a adds a notice with no data, shown as "a". b still has a writer, so
        // nothing for b appears yet.
        assertSamples(read(ANY), "a");
        assertEquals(RETCODE_OK.value, other.unregister_instance(sample("b", 0), HANDLE_NIL.value));
        // This writer already unregistered b, so a second unregister is refused.
        assertEquals(RETCODE_PRECONDITION_NOT_MET.value,
            writer.unregister_instance(sample("b", 0), b));
        assertSamples(read(ANY), "a", "b");
        assertEquals(NOT_ALIVE_DISPOSED_INSTANCE_STATE.value, infos.value[0].instance_state);
        assertEquals(NOT_ALIVE_NO_WRITERS_INSTANCE_STATE.value, infos.value[1].instance_state);
        assertFalse(infos.value[0].valid_data);

        // b is written and disposed in one call. The tests expect it to come back as a new view of
        // a disposed instance holding b=3.
        writer.writedispose(sample("b", 3), HANDLE_NIL.value);
        assertSamples(view.take_instance(data, infos, LENGTH_UNLIMITED.value, b,
            NOT_READ_SAMPLE_STATE.value, NEW_VIEW_STATE.value,
            NOT_ALIVE_DISPOSED_INSTANCE_STATE.value), "b=3");

        writer.write(sample("a", 4), HANDLE_NIL.value);
        // Writing a=4 is expected to bring a back as alive and new, returning its earlier dispose
        // notice along with a=4.
        assertSamples(view.read(data, infos, LENGTH_UNLIMITED.value, ANY, NEW_VIEW_STATE.value,
            ALIVE_INSTANCE_STATE.value), "a", "a=4");
    }

    @Test
    public void nextInstanceWalksInstancesWithMatchingSamples()
    {
        writer.write(sample("a", 1), HANDLE_NIL.value);
        long b = writer.register_instance(sample("b", 0));
        writer.write(sample("c", 3), HANDLE_NIL.value);
        writer.write(sample("a", 4), HANDLE_NIL.value);
        writer.write(sample("b", 2), b);
        // Reading b here marks its sample read, which the NOT_READ walk below relies on.
        view.read_instance(data, infos, LENGTH_UNLIMITED.value, b, ANY, ANY, ANY);

        ReadCondition not_read = new ReadCondition(NOT_READ_SAMPLE_STATE.value, ANY, ANY);
        assertSamples(view.read_next_instance_w_condition(data, infos, LENGTH_UNLIMITED.value,
            HANDLE_NIL.value, not_read), "a=1", "a=4");
        long previous = infos.value[0].instance_handle;
        // Starting after a, the walk skips b, whose sample is read, and takes c.
        assertSamples(view.take_next_instance(data, infos, LENGTH_UNLIMITED.value, previous,
            NOT_READ_SAMPLE_STATE.value, ANY, ANY), "c=3");
        // With every mask set, b now qualifies. c is gone, so b is the only instance after a.
        assertSamples(view.read_next_instance(data, infos, LENGTH_UNLIMITED.value, previous,
            ANY, ANY, ANY), "b=2");
        previous = infos.value[0].instance_handle;
        // Nothing follows b, so RETCODE_NO_DATA is expected.
        assertSamples(view.read_next_instance(data, infos, LENGTH_UNLIMITED.value, previous,
            ANY, ANY, ANY));
        // The next_instance reads only marked a and b, and only c was taken.
        assertSamples(read(ANY), "a=1", "a=4", "b=2");
    }

    @Test
    public void writtenSamplesAreCopies()
    {
        IoTData written = new IoTData();
        written.id = "a";
        String[] words = { "open" };
        written.value.strSeq(words);
        writer.write(written, HANDLE_NIL.value);
        // Changing the array, id and member after write must not reach the stored sample.
        words[0] = "closed";
        written.id = "b";
        written.value.f32(1f);

        read(ANY);
        assertEquals("a", data.value[0].id);
        assertArrayEquals(new String[] { "open" }, data.value[0].value.strSeq());
    }
}
