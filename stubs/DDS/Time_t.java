// Stand-in for the DDS service's Java API, not the real one: only what this library calls.
package DDS;

public final class Time_t
{
    public int sec;
    public int nanosec;

    public
    Time_t()
    {
    }

    public
    Time_t(int sec, int nanosec)
    {
        this.sec = sec;
        this.nanosec = nanosec;
    }

}
