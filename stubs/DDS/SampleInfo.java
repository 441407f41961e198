// Stand-in for the DDS service's Java API, not the real one: only the fields this library fills.
package DDS;

public final class SampleInfo
{
    public int sample_state;
    public int view_state;
    public int instance_state;
    public Time_t source_timestamp;
    public long instance_handle;
    public boolean valid_data;

}
