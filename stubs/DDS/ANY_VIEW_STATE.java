// Stand-in for a constant of the DDS Java API, numbered as in the DDS specification.
package DDS;

public interface ANY_VIEW_STATE
{
    public static final int value = 0xffff;
}
