// Stand-in for the DDS service's Java API, not the real one: only what this library calls.
package DDS;

public final class SampleInfoHolder
{
    public SampleInfo value;

    public
    SampleInfoHolder()
    {
        this.value = null;
    }

    public
    SampleInfoHolder(SampleInfo initial)
    {
        this.value = initial;
    }

}
