package comstub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import comstub.ComRuntime.Value;
import oracle.win.com.COMException;
import oracle.win.com.Variant;
import oracle.win.com.VariantTypes;

/*
 * Stand-in automation server, ProgID Stub.Object, reached through ComRuntime: any property can
 * be set and read back; the method Add appends its arguments to a list of items and Item reads
 * one of them back.
 */
public class StubObject
{
	private final Map<String, Value> properties = new HashMap<>();

	private final List<Value> items = new ArrayList<>();

	/** @param name a property's name
	 *  @return its value; a name never set fails with DISP_E_UNKNOWNNAME */
	Value get(String name) throws COMException
	{
		Value value = properties.get(name);
		if (value == null)
		{
			throw unknownName(name);
		}
		return value;
	}

	/** @param name a property's name
	 *  @param value its new value */
	void set(String name, Value value)
	{
		properties.put(name, value);
		return;
	}

	/** Add appends each argument to the items and returns their new number; Item returns the item
	 *  at its one numeric argument, a 1-based position.
	 *  @param name the method's name
	 *  @param args the arguments, in order
	 *  @return the result */
	Value invoke(String name, List<Value> args) throws COMException
	{
		if (name.equals("Add"))
		{
			if (args.isEmpty())
			{
				throw badParamCount();
			}
			items.addAll(args);
			return new Value(VariantTypes.VT_I4, items.size());
		}
		if (!name.equals("Item"))
		{
			throw unknownName(name);
		}
		if (args.size() != 1)
		{
			throw badParamCount();
		}
		Variant position = new Variant();
		ComRuntime.changeType(args.get(0), position, VariantTypes.VT_INT);
		if (position.intVal < 1 || position.intVal > items.size())
		{
			throw new COMException(ComRuntime.DISP_E_EXCEPTION, "Exception occurred.", "Stub.Object",
				"There is no item at position " + position.intVal + ".", "", 0);
		}
		return items.get(position.intVal - 1);
	}

	/** @param name the name not known
	 *  @return the DISP_E_UNKNOWNNAME failure */
	private static COMException unknownName(String name)
	{
		return new COMException(ComRuntime.DISP_E_UNKNOWNNAME, "Unknown name: " + name);
	}

	/** @return the DISP_E_BADPARAMCOUNT failure */
	private static COMException badParamCount()
	{
		return new COMException(ComRuntime.DISP_E_BADPARAMCOUNT, "Invalid number of parameters.");
	}
}
