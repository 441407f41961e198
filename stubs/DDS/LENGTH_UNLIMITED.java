// Stand-in for a constant of the DDS Java API, numbered as in the DDS specification.
package DDS;

public interface LENGTH_UNLIMITED
{
    public static final int value = -1;
}
