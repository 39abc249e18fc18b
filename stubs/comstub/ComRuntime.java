package comstub;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.win.com.Automation;
import oracle.win.com.COMException;
import oracle.win.com.Currency;
import oracle.win.com.Variant;
import oracle.win.com.VariantTypes;

/*
 * Stand-in for the Windows COM runtime, which can't be had here: stubs/orawcom.c hands every
 * native call of Automation on to it. It keeps the handles to the objects of its one server,
 * StubObject (ProgID Stub.Object), and converts values between Variants and that server.
 */
public class ComRuntime
{
	static final int RPC_S_SERVER_UNAVAILABLE = 0x800706BA;
	static final int CO_E_CLASSSTRING = 0x800401F3;
	static final int E_HANDLE = 0x80070006;
	static final int DISP_E_TYPEMISMATCH = 0x80020005;
	static final int DISP_E_UNKNOWNNAME = 0x80020006;
	static final int DISP_E_EXCEPTION = 0x80020009;
	static final int DISP_E_BADPARAMCOUNT = 0x8002000E;

	/** A value as the server holds it: its VT code and its Java value, a StubObject for VT_DISPATCH. */
	record Value(short type, Object value) {}

	/** Automation's handle and argument queue, which the native layer maintains. */
	private static final VarHandle OBJECT, ARGS;

	/** The live handles and the objects they stand for. */
	private static final Map<Integer, StubObject> objects = new HashMap<>();

	private static int lastHandle = 0;

	static
	{
		try
		{
			MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(Automation.class, MethodHandles.lookup());
			OBJECT = lookup.findVarHandle(Automation.class, "object", int.class);
			ARGS = lookup.findVarHandle(Automation.class, "args", Vector.class);
		}
		catch (ReflectiveOperationException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	/** Creates an object and writes a new handle on it into the caller.
	 *  @param caller the Automation that receives the handle
	 *  @param progid the ProgID; only Stub.Object is known
	 *  @param machine null, localhost or this machine's host name */
	public static synchronized void create(Automation caller, String progid, String machine) throws COMException
	{
		// Any other machine fails in this stub, whereas COM would try to reach that machine
		// through DCOM.
		if (machine != null && !machine.equalsIgnoreCase("localhost") && !machine.equalsIgnoreCase(hostName()))
		{
			throw new COMException(RPC_S_SERVER_UNAVAILABLE, "The RPC server is unavailable.");
		}
		if (!"Stub.Object".equals(progid))
		{
			throw new COMException(CO_E_CLASSSTRING, "Invalid class string.");
		}
		OBJECT.set(caller, open(new StubObject()));
		return;
	}

	/** Releases one handle; the object stays reachable through its other handles.
	 *  @param caller the Automation that held the handle
	 *  @param handle the handle to release */
	public static synchronized void destroy(Automation caller, int handle) throws COMException
	{
		lookup(handle);
		objects.remove(handle);
		return;
	}

	/** Reads a property into retval as expectedType.
	 *  @param caller the calling Automation
	 *  @param handle the object's handle
	 *  @param name the property's name
	 *  @param retval receives the value
	 *  @param expectedType the VT code wanted */
	public static synchronized void getProperty(Automation caller, int handle, String name, Variant retval, short expectedType) throws COMException
	{
		changeType(lookup(handle).get(name), retval, expectedType);
		return;
	}

	/** Sets a property to the value newval holds.
	 *  @param caller the calling Automation
	 *  @param handle the object's handle
	 *  @param name the property's name
	 *  @param newval the new value
	 *  @param expectedType the VT code of newval */
	public static synchronized void setProperty(Automation caller, int handle, String name, Variant newval, short expectedType) throws COMException
	{
		lookup(handle).set(name, in(newval));
		return;
	}

	/** Invokes a method with the arguments queued in the caller.
	 *  @param caller the Automation whose queued arguments are passed, in order
	 *  @param handle the object's handle
	 *  @param name the method's name
	 *  @param retval receives the result, or null when none is wanted
	 *  @param expectedType the VT code wanted */
	public static synchronized void invoke(Automation caller, int handle, String name, Variant retval, short expectedType) throws COMException
	{
		StubObject server = lookup(handle);
		List<Value> args = new ArrayList<>();
		for (Object arg : (Vector<?>) ARGS.get(caller))
		{
			args.add(in((Variant) arg));
		}
		Value result = server.invoke(name, args);
		if (retval != null)
		{
			changeType(result, retval, expectedType);
		}
		return;
	}

	/** Puts a value into a Variant as the given type: numbers convert to one another, any other
	 *  pair of different types fails with DISP_E_TYPEMISMATCH.
	 *  @param from the value
	 *  @param to receives the value and its type
	 *  @param type the VT code wanted */
	static void changeType(Value from, Variant to, short type) throws COMException
	{
		// Only numbers convert in this stub, whereas COM's VariantChangeType also converts, for
		// example, a numeric string to a number.
		if (from.type() != type && !(isNumber(from.type()) && isNumber(type)))
		{
			throw new COMException(DISP_E_TYPEMISMATCH, "Type mismatch.");
		}
		Object value = from.value();
		switch (type)
		{
			// Out-of-range numbers wrap in this stub (300 as VT_UI1 gives 44), whereas
			// VariantChangeType fails with DISP_E_OVERFLOW.
			case VariantTypes.VT_UI1 -> to.bVal = ((Number) value).byteValue();
			case VariantTypes.VT_I1 -> to.cVal = (Character) value;
			case VariantTypes.VT_I2 -> to.iVal = ((Number) value).shortValue();
			case VariantTypes.VT_I4 -> to.lVal = ((Number) value).longValue();
			// Reals truncate in this stub (2.7 gives 2), whereas VariantChangeType rounds them
			// (2.7 gives 3).
			case VariantTypes.VT_INT -> to.intVal = ((Number) value).intValue();
			case VariantTypes.VT_R4 -> to.fltVal = ((Number) value).floatValue();
			case VariantTypes.VT_R8 -> to.dblVal = ((Number) value).doubleValue();
			case VariantTypes.VT_BSTR -> to.bstrVal = (String) value;
			case VariantTypes.VT_DATE -> to.date = (Calendar) value;
			case VariantTypes.VT_CY -> to.cyVal = (Currency) value;
			case VariantTypes.VT_BOOL -> to.boolVal = (Boolean) value;
			case VariantTypes.VT_DISPATCH -> to.pdispVal = value == null ? null : handOut((StubObject) value);
		}
		to.type = type;
		return;
	}

	/** Reads the value that a Variant holds under its type; an Automation stands for its object.
	 *  @param from the Variant */
	private static Value in(Variant from) throws COMException
	{
		Object value = switch (from.type)
		{
			// VT_UI1 is unsigned
			case VariantTypes.VT_UI1 -> from.bVal & 0xFF;
			case VariantTypes.VT_I1 -> from.cVal;
			case VariantTypes.VT_I2 -> from.iVal;
			case VariantTypes.VT_I4 -> from.lVal;
			case VariantTypes.VT_INT -> from.intVal;
			case VariantTypes.VT_R4 -> from.fltVal;
			case VariantTypes.VT_R8 -> from.dblVal;
			case VariantTypes.VT_BSTR -> from.bstrVal;
			case VariantTypes.VT_DATE -> from.date;
			case VariantTypes.VT_CY -> from.cyVal;
			case VariantTypes.VT_BOOL -> from.boolVal;
			case VariantTypes.VT_DISPATCH -> from.pdispVal == null ? null : lookup((int) OBJECT.get(from.pdispVal));
			default -> null;
		};
		return new Value(from.type, value);
	}

	/** @param type a VT code
	 *  @return whether it is one of the numbers that convert to one another */
	private static boolean isNumber(short type)
	{
		return type == VariantTypes.VT_UI1 || type == VariantTypes.VT_I2 || type == VariantTypes.VT_I4
			|| type == VariantTypes.VT_INT || type == VariantTypes.VT_R4 || type == VariantTypes.VT_R8;
	}

	/** @param server the object to hand out
	 *  @return a new Automation holding a fresh handle on it */
	private static Automation handOut(StubObject server) throws COMException
	{
		Automation automation = new Automation();
		OBJECT.set(automation, open(server));
		return automation;
	}

	/** @param server the object
	 *  @return a new handle on it */
	private static int open(StubObject server)
	{
		objects.put(++lastHandle, server);
		return lastHandle;
	}

	/** @param handle a handle
	 *  @return its object; 0 or a released handle fails with E_HANDLE */
	private static StubObject lookup(int handle) throws COMException
	{
		StubObject server = objects.get(handle);
		if (server == null)
		{
			throw new COMException(E_HANDLE, "The handle is invalid.");
		}
		return server;
	}

	/** @return this machine's host name */
	private static String hostName()
	{
		try
		{
			return InetAddress.getLocalHost().getHostName();
		}
		catch (UnknownHostException e)
		{
			return "localhost";
		}
	}
}
