// Stand-in for a constant of the DDS Java API, numbered as in the DDS specification.
package DDS;

public interface RETCODE_NO_DATA
{
    public static final int value = 11;
}
