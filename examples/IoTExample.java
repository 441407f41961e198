/*
 * Writes two IoTData samples, a float temperature and a string-sequence door, onto one Topic
 * through a typed writer, then reads them back through a reader view on the same topic. It reads
 * everything, takes the temperature instance, disposes the door, and walks the remaining instances
 * one at a time. It prints each batch's ids, values and SampleInfo states.
 */
import DDS.*;
import DDS.IoT.*;

/**
 * Publishes two sensors on a topic of the stand-in service and reads them back from a view.
 */
public class IoTExample
{
    public static void main(String[] args)
    {
        Topic topic = new Topic();
        DataWriter plain = new IoTDataDataWriterImpl(topic);
        // narrow hands back the same writer object, typed as IoTDataDataWriter so that the write,
        // lookup and dispose calls below are available.
        IoTDataDataWriter writer = IoTDataDataWriterHelper.narrow(plain);
        IoTDataDataReaderViewImpl view = new IoTDataDataReaderViewImpl(topic);

        IoTData temperature = new IoTData();
        temperature.id = "temperature";
        temperature.value.f32(21.5f);
        IoTData door = new IoTData();
        door.id = "door";
        door.value.strSeq(new String[] { "open", "closed" });
        // With HANDLE_NIL the instance is found from the id key, so no register_instance call is
        // needed first.
        writer.write(temperature, HANDLE_NIL.value);
        writer.write(door, HANDLE_NIL.value);

        IoTDataSeqHolder data = new IoTDataSeqHolder();
        SampleInfoSeqHolder infos = new SampleInfoSeqHolder();
        view.read(data, infos, LENGTH_UNLIMITED.value,
            ANY_SAMPLE_STATE.value, ANY_VIEW_STATE.value, ANY_INSTANCE_STATE.value);
        print("read", data, infos);

        // The writer's lookup of the key "temperature" gives the handle, so only that instance's
        // samples are taken out of the view.
        view.take_instance(data, infos, LENGTH_UNLIMITED.value, writer.lookup_instance(temperature),
            ANY_SAMPLE_STATE.value, ANY_VIEW_STATE.value, ANY_INSTANCE_STATE.value);
        print("take_instance temperature", data, infos);

        writer.dispose(door, HANDLE_NIL.value);
        // The walk starts from HANDLE_NIL to get the first instance with matching samples. Each
        // pass then passes the handle just returned, and the loop ends at the first result other
        // than RETCODE_OK.
        long handle = HANDLE_NIL.value;
        while (view.read_next_instance(data, infos, LENGTH_UNLIMITED.value, handle,
            ANY_SAMPLE_STATE.value, ANY_VIEW_STATE.value, ANY_INSTANCE_STATE.value)
            == RETCODE_OK.value)
        {
            print("read_next_instance after " + handle, data, infos);
            handle = infos.value[0].instance_handle;
        }
        view.return_loan(data, infos);
    }

    private static void print(String what, IoTDataSeqHolder data, SampleInfoSeqHolder infos)
    {
        System.out.println(what + ":");
        for (int i = 0; i < data.value.length; i++)
        {
            IoTValue value = data.value[i].value;
            SampleInfo info = infos.value[i];
            // A sample with no valid data, such as the door's dispose notice, prints as "-". Every
            // other sample here is either f32 or a string sequence.
            String shown = !info.valid_data ? "-"
                : value.discriminator() == IoTType.TYPE_IoTF32
                ? String.valueOf(value.f32()) : String.join(",", value.strSeq());
            System.out.println("  " + data.value[i].id + " = " + shown
                + " (handle " + info.instance_handle
                + ", sample_state " + info.sample_state
                + ", view_state " + info.view_state
                + ", instance_state " + info.instance_state
                + ", valid_data " + info.valid_data + ")");
        }
    }
}
