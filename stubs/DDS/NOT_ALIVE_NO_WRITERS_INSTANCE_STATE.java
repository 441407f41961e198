// Stand-in for a constant of the DDS Java API, numbered as in the DDS specification.
package DDS;

public interface NOT_ALIVE_NO_WRITERS_INSTANCE_STATE
{
    public static final int value = 4;
}
