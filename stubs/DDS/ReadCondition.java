// Stand-in for the DDS service's Java API, not the real one: in the service a view creates the
// condition; here it is made directly with its three state masks.
package DDS;

public final class ReadCondition
{
    private final int sample_state_mask;
    private final int view_state_mask;
    private final int instance_state_mask;

    public
    ReadCondition(int sample_states, int view_states, int instance_states)
    {
        this.sample_state_mask = sample_states;
        this.view_state_mask = view_states;
        this.instance_state_mask = instance_states;
    }

    public int
    get_sample_state_mask()
    {
        return sample_state_mask;
    }

    public int
    get_view_state_mask()
    {
        return view_state_mask;
    }

    public int
    get_instance_state_mask()
    {
        return instance_state_mask;
    }

}
