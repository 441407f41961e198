// Stand-in for the DDS service's Java API, not the real one: only what this library calls.
package DDS;

public final class SampleInfoSeqHolder
{
    public SampleInfo value[];

    public
    SampleInfoSeqHolder()
    {
        this.value = new SampleInfo[0];
    }

    public
    SampleInfoSeqHolder(SampleInfo initial[])
    {
        this.value = initial;
    }

}
