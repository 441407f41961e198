// Stand-in for a constant of the DDS Java API, numbered as in the DDS specification.
package DDS;

public interface HANDLE_NIL
{
    public static final long value = 0L;
}
