// Stand-in for the DDS service's Utilities class, not the real one: only the call this library makes.
package org.opensplice.dds.dcps;

public final class Utilities
{

    /**
     * Returns the exception that the caller throws: code 0 is a bad parameter, code 3 a bad
     * operation (an operation that the object's current state does not allow).
     */
    public static RuntimeException
    createException(int code, String message)
    {
        switch (code)
        {
        case 0:
            return new IllegalArgumentException(message);
        case 3:
            return new UnsupportedOperationException(message);
        default:
            return new RuntimeException(message);
        }
    }

}
