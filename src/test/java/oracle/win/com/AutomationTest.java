/*
 * Tests cover creation only on this machine, releasing handles, typed properties, queued arguments
 * for Add and Item, objects passed in and out, and error details. Failures are matched by hresult
 * through assertFails, and at clears the queue before each Item call so arguments from earlier
 * calls don't reach it.
 */
package oracle.win.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.util.Calendar;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/* Each job of Automation, run on the stand-ins in stubs/ (orawcom and the server Stub.Object). */
public class AutomationTest
{
	/**
	 * As hex literals above 0x7FFFFFFF these are negative ints, compared in assertFails with
	 * COMException.hresult.
	 */
	private static final int RPC_S_SERVER_UNAVAILABLE = 0x800706BA;
	private static final int CO_E_CLASSSTRING = 0x800401F3;
	private static final int E_HANDLE = 0x80070006;
	private static final int DISP_E_TYPEMISMATCH = 0x80020005;
	private static final int DISP_E_UNKNOWNNAME = 0x80020006;
	private static final int DISP_E_EXCEPTION = 0x80020009;
	private static final int DISP_E_BADPARAMCOUNT = 0x8002000E;

	/**
	 * Requires call to throw a COMException with exactly this hresult and returns it, so a caller
	 * can also check source and description.
	 */
	private static COMException assertFails(int hresult, ThrowingRunnable call)
	{
		COMException e = assertThrows(COMException.class, call);
		assertEquals(hresult, e.hresult);
		return e;
	}

	/** Queues position alone, for a call of Item. */
	private static Automation at(Automation list, int position)
	{
		// Clearing first matters: Invoke leaves the queue filled, so without InitArg the position
		// would follow old arguments and Item would fail with DISP_E_BADPARAMCOUNT.
		list.InitArg();
		list.SetArg(position);
		return list;
	}

	@Test
	public void createMakesSeparateObjectsOnThisMachineOnly() throws Exception
	{
		Automation first = new Automation("Stub.Object");
		Automation second = new Automation();
		second.Create("Stub.Object", "localhost");
		Automation third = new Automation("Stub.Object", InetAddress.getLocalHost().getHostName());
		Automation fourth = new Automation("Stub.Object", "");

		// Every create opens a new server object, so Name set here is unknown to the other three,
		// and reading it there fails with DISP_E_UNKNOWNNAME.
		first.SetProperty("Name", "first");
		assertEquals("first", first.GetProperty("Name", new String[1]));
		for (Automation other : new Automation[] { second, third, fourth })
		{
			assertFails(DISP_E_UNKNOWNNAME, () -> other.GetProperty("Name", new String[1]));
		}
		assertFails(CO_E_CLASSSTRING, () -> new Automation("No.Such.Object"));
		// The machine is checked before the ProgID, so an unknown machine fails with
		// RPC_S_SERVER_UNAVAILABLE whatever class is asked for.
		assertFails(RPC_S_SERVER_UNAVAILABLE, () -> new Automation("Stub.Object", "another-machine"));
	}

	@Test
	public void destroyReleasesTheHandleOnce() throws COMException
	{
		Automation object = new Automation("Stub.Object");
		object.SetProperty("Name", "gone");
		object.Destroy();
		// Handles start at 1, as the runtime increments its counter before use, so 0 looks up
		// nothing and later calls fail with E_HANDLE.
		assertEquals(0, object.object);
		assertFails(E_HANDLE, () -> object.GetProperty("Name", new String[1]));
		// A repeated Destroy must not throw and leaves object at 0.
		object.Destroy();
		assertEquals(0, object.object);
	}

	@Test
	public void propertiesRoundTripInEachTypeAndNumbersConvert() throws COMException
	{
		Automation object = new Automation("Stub.Object");
		Calendar date = Calendar.getInstance();
		Currency price = new Currency(12345);

		object.SetProperty("byte", (byte) 200);
		object.SetProperty("char", 'x');
		object.SetProperty("double", 2.5);
		object.SetProperty("float", 1.5f);
		object.SetProperty("int", 7);
		object.SetProperty("long", 8L);
		object.SetProperty("String", "text");
		object.SetProperty("Calendar", date);
		object.SetProperty("Currency", price);
		object.SetProperty("short", (short) -3);
		object.SetProperty("boolean", true);

		// The server keeps 200 as an Integer; byteValue turns it back into -56, which equals
		// (byte) 200.
		assertEquals((byte) 200, object.GetProperty("byte", new byte[1]));
		assertEquals('x', object.GetProperty("char", new char[1]));
		assertEquals(2.5, object.GetProperty("double", new double[1]), 0);
		assertEquals(1.5f, object.GetProperty("float", new float[1]), 0);
		assertEquals(7, object.GetProperty("int", new int[1]));
		assertEquals(8L, object.GetProperty("long", new long[1]));
		assertEquals("text", object.GetProperty("String", new String[1]));
		assertSame(date, object.GetProperty("Calendar", new Calendar[1]));
		assertSame(price, object.GetProperty("Currency", new Currency[1]));
		assertEquals(-3, object.GetProperty("short", new short[1]));
		assertTrue(object.GetProperty("boolean", new boolean[1]));

		// VT_UI1 is unsigned; other types do not convert
		assertEquals(200, object.GetProperty("byte", new int[1]));
		assertFails(DISP_E_TYPEMISMATCH, () -> object.GetProperty("String", new int[1]));
	}

	@Test
	public void queuedArgumentsReachTheMethodInOrderWithTypedResults() throws COMException
	{
		Automation list = new Automation("Stub.Object");
		Calendar date = Calendar.getInstance();
		Currency price = new Currency(250);

		// One Add gets eleven arguments of eleven types and appends them in queue order, so
		// position n below returns the nth SetArg value, converted to the array's type.
		list.InitArg();
		list.SetArg((byte) 1);
		list.SetArg('c');
		list.SetArg(2.5);
		list.SetArg(1.5f);
		list.SetArg(5);
		list.SetArg(6L);
		list.SetArg("seven");
		list.SetArg(date);
		list.SetArg(price);
		list.SetArg((short) 10);
		list.SetArg(true);
		long[] count = new long[1];
		list.Invoke("Add", count);
		assertEquals(11, count[0]);

		byte[] b = new byte[1];
		at(list, 1).Invoke("Item", b);
		assertEquals(1, b[0]);
		char[] c = new char[1];
		at(list, 2).Invoke("Item", c);
		assertEquals('c', c[0]);
		double[] d = new double[1];
		at(list, 3).Invoke("Item", d);
		assertEquals(2.5, d[0], 0);
		float[] f = new float[1];
		at(list, 4).Invoke("Item", f);
		assertEquals(1.5f, f[0], 0);
		int[] i = new int[1];
		at(list, 5).Invoke("Item", i);
		assertEquals(5, i[0]);
		long[] l = new long[1];
		at(list, 6).Invoke("Item", l);
		assertEquals(6, l[0]);
		String[] s = new String[1];
		at(list, 7).Invoke("Item", s);
		assertEquals("seven", s[0]);
		Calendar[] cal = new Calendar[1];
		at(list, 8).Invoke("Item", cal);
		assertSame(date, cal[0]);
		Currency[] cy = new Currency[1];
		at(list, 9).Invoke("Item", cy);
		assertSame(price, cy[0]);
		short[] sh = new short[1];
		at(list, 10).Invoke("Item", sh);
		assertEquals(10, sh[0]);
		boolean[] bool = new boolean[1];
		at(list, 11).Invoke("Item", bool);
		assertTrue(bool[0]);

		// InitArg empties the queue; Invoke without a result still runs the method
		list.InitArg();
		// Add with no arguments fails and appends nothing, so the next Add puts twelfth at
		// position 12.
		assertFails(DISP_E_BADPARAMCOUNT, () -> list.Invoke("Add"));
		list.SetArg("twelfth");
		list.Invoke("Add");
		at(list, 12).Invoke("Item", s);
		assertEquals("twelfth", s[0]);
	}

	@Test
	public void objectsHandedInAndOutStandForTheSameServerObject() throws COMException
	{
		Automation parent = new Automation("Stub.Object");
		Automation child = new Automation("Stub.Object");
		// The property holds the server object behind child's handle; reading it back opens a new
		// handle on that same object, hence the different numbers.
		parent.SetProperty("Child", child);
		Automation read = parent.GetProperty("Child", new Automation[1]);
		assertNotEquals(child.object, read.object);

		read.SetProperty("Name", "child");
		assertEquals("child", child.GetProperty("Name", new String[1]));
		// Destroy releases only child's handle; read still reaches the object and its Name.
		child.Destroy();
		assertEquals("child", read.GetProperty("Name", new String[1]));

		parent.InitArg();
		parent.SetArg(read);
		parent.Invoke("Add");
		Automation[] item = new Automation[1];
		at(parent, 1).Invoke("Item", item);
		assertEquals("child", item[0].GetProperty("Name", new String[1]));

		// A null Automation is expected to store VT_DISPATCH with no object, which reads back as
		// null rather than as a new handle.
		parent.SetProperty("None", (Automation) null);
		assertNull(parent.GetProperty("None", new Automation[1]));
	}

	@Test
	public void failuresCarryTheServersErrorInformation() throws COMException
	{
		Automation list = new Automation("Stub.Object");
		list.InitArg();
		list.SetArg("only");
		list.Invoke("Add");

		// Only one item exists, so Item(2) raises DISP_E_EXCEPTION with excepInfo, source and a
		// description naming the position asked for.
		COMException e = assertFails(DISP_E_EXCEPTION, () -> at(list, 2).Invoke("Item"));
		assertTrue(e.excepInfo);
		assertEquals("Stub.Object", e.source);
		assertTrue(e.description, e.description.contains("2"));

		assertFails(DISP_E_UNKNOWNNAME, () -> list.GetProperty("Missing", new int[1]));
		assertFails(DISP_E_UNKNOWNNAME, () -> list.Invoke("Missing"));
		// The failed calls left 2 queued, so adding 1 makes two arguments and Item rejects the
		// count.
		list.SetArg(1);
		assertFails(DISP_E_BADPARAMCOUNT, () -> list.Invoke("Item"));
	}
}
