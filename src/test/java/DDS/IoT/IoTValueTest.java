/*
 * Exercises IoTValue, the union over IoTType, through reflection by member name. For each member
 * the getter, the one-argument setter and the setter that also takes a discriminator are found by
 * name and by the getter's return type. A test value is a one-element array for sequence members,
 * or 7 in the member's own type otherwise. The tests expect every setter to set the matching
 * discriminator and read back. They also expect any other getter, or a checked setter given
 * another member's discriminator, to throw UnsupportedOperationException and leave the union
 * unchanged.
 */
package DDS.IoT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.junit.Test;

public class IoTValueTest
{
    // The union's members, in the order of IoTType's constants.
    private static final String[] MEMBERS = {
        "ui8", "ui16", "ui32", "ui64", "i8", "i16", "i32", "i64", "f32", "f64", "b", "str", "ch",
        "ui8Seq", "ui16Seq", "ui32Seq", "ui64Seq", "i8Seq", "i16Seq", "i32Seq", "i64Seq",
        "f32Seq", "f64Seq", "bSeq", "strSeq", "chSeq" };

    /**
     * The keys are primitive classes because getReturnType reports int.class and so on, not the
     * wrapper types.
     */
    private static final Map<Class<?>, Object> VALUES = Map.of(
        byte.class, (byte) 7, short.class, (short) 7, int.class, 7, long.class, 7L,
        float.class, 7f, double.class, 7d, boolean.class, true, char.class, '7',
        String.class, "7");

    private static Method getter(int member) throws Exception
    {
        return IoTValue.class.getMethod(MEMBERS[member]);
    }

    private static Object valueFor(int member) throws Exception
    {
        Class<?> type = getter(member).getReturnType();
        // assertEquals on arrays compares references, so sequence members are expected to hand
        // back the very array that was set.
        return type.isArray() ? Array.newInstance(type.getComponentType(), 1) : VALUES.get(type);
    }

    private static void set(IoTValue union, int member, Object value) throws Exception
    {
        // The getter's return type selects the one-argument setter overload for that member.
        IoTValue.class.getMethod(MEMBERS[member], getter(member).getReturnType())
            .invoke(union, value);
    }

    private static void set(IoTValue union, int member, IoTType d, Object value) throws Exception
    {
        IoTValue.class.getMethod(MEMBERS[member], IoTType.class, getter(member).getReturnType())
            .invoke(union, d, value);
    }

    private static void assertBadOperation(Method method, IoTValue union, Object... args)
        throws Exception
    {
        try
        {
            method.invoke(union, args);
            fail(method + " did not throw");
        }
        catch (InvocationTargetException e)
        {
            // Method.invoke wraps what the method throws, so the cause is checked, and it must be
            // exactly UnsupportedOperationException.
            assertEquals(UnsupportedOperationException.class, e.getCause().getClass());
        }
    }

    @Test
    public void everyMemberReadsBackWhatWasSetAndNamesItself() throws Exception
    {
        // A new union defaults to the ui8 member with value 0.
        assertEquals(0, new IoTValue().ui8());
        assertSame(IoTType.TYPE_IoTUI8, new IoTValue().discriminator());
        for (int m = 0; m < MEMBERS.length; m++)
        {
            IoTType d = IoTType.values()[m];
            Object value = valueFor(m);
            IoTValue plain = new IoTValue();
            IoTValue checked = new IoTValue();
            set(plain, m, value);
            set(checked, m, d, value);
            assertSame(MEMBERS[m], d, plain.discriminator());
            assertSame(MEMBERS[m], d, checked.discriminator());
            assertEquals(MEMBERS[m], value, getter(m).invoke(plain));
            assertEquals(MEMBERS[m], value, getter(m).invoke(checked));
        }
    }

    @Test
    public void otherMembersAndWrongDiscriminatorsAreRefusedWithoutChange() throws Exception
    {
        for (int m = 0; m < MEMBERS.length; m++)
        {
            // The modulo wraps the last member, chSeq, around to ui8, so every member gets a
            // different one to test against.
            int other = (m + 1) % MEMBERS.length;
            IoTValue union = new IoTValue();
            Object value = valueFor(m);
            set(union, m, value);

            assertBadOperation(getter(other), union);
            Class<?> type = getter(m).getReturnType();
            // Element zero of a new one-element array is the type's default: 0, false, '\0', or
            // null for String and array members.
            Object zero = Array.get(Array.newInstance(type, 1), 0);
            assertBadOperation(IoTValue.class.getMethod(MEMBERS[m], IoTType.class, type),
                union, IoTType.values()[other], zero);

            // After both refused calls, the member set first must still be in place with its
            // value.
            assertSame(MEMBERS[m], IoTType.values()[m], union.discriminator());
            assertEquals(MEMBERS[m], value, getter(m).invoke(union));
        }
    }
}
