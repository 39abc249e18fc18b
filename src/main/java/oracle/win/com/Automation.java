package oracle.win.com;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Calendar;
import java.util.Vector;

/* java interface to automation server */
public class Automation {
	/* handle of the native automation object, maintained by the native layer */
	protected int 	object;
    /**
     * Pending arguments for the next Invoke. SetArg appends them in call order and InitArg empties
     * the list; Invoke itself never clears it.
     */
    protected Vector 	args;

	static {
		// Loading inside doPrivileged uses this class's own permissions rather than those of the
		// code that first touches the class.
		AccessController.doPrivileged(
		new PrivilegedAction() {
		public Object run() {
			 System.loadLibrary("orawcom");
			 return null;
		}});
	}
	
	/**
	 * The first parameter receives the ProgID passed to Create. A null machine is what Create
	 * sends when no machine name was given.
	 */
	protected native void native_create(String progid, String machine) throws COMException;
	protected native void native_destroy(int DLLObjectId);
	protected native void native_GetProperty(int DLLObjectId, String PropertyName, Variant retval, short expectedType) throws COMException;
	protected native void native_Invoke(int DLLObjectId, String MethodName, Variant retval, short expectedType) throws COMException;
	protected native void native_SetProperty(int DLLObjectId, String PropertyName, Variant newval, short expectedType) throws COMException;
	
	/** no-arg constructor, create must be called separately */
	public Automation() throws COMException
	{
		// With object at 0, Destroy has nothing to release until Create runs and the native layer
		// stores a handle.
		object 	= 0;
		args 		= new Vector();
		return;
	}

	/**
	 * Creates the object at once; a COMException from Create propagates out of the constructor.
	 */
	public Automation(String a_progid) throws COMException
	{
		object 	= 0;
		args 		= new Vector();

		// A null machine goes through the same path as an empty machine name.
		Create(a_progid, null);
		return;
	}
	
    /**
     * An empty a_machine is treated the same as null by Create.
     */
    public Automation(String a_progid, String a_machine) throws COMException
	{
		object 	= 0;
		args 		= new Vector();

		Create(a_progid, a_machine);
		return;
	}
	
	/** Create an automation object */
	public void Create(String a_progid) throws COMException 
    {
    	Create(a_progid, null);
   }
	
	/** Create an automation object */
	public void Create(String a_progid, String a_machine) throws COMException 
    {
		// An empty machine name is sent to the native layer as null, so "" and null behave
		// identically.
		if (a_machine != null && a_machine.length() == 0)
		{
			a_machine = null;
		}	
		native_create(a_progid, a_machine);
    }

	/** Destroy the underlying automation object 
	 * @see java.lang.Object#finalize()
	 */	
	public void Destroy()
	{
		// A handle of 0 means no native object. Resetting it after the release means a second
		// call, including the one from finalize, does nothing.
		if (object != 0)
		{
			native_destroy(object);
			object = 0;
		}
	}

	/** Invokes the named property on the automation object and returns a value as a byte 
	 * propName - The name of the property to invoke
	 * propValue - The value of the property returned from the automation object need to be in the 0th property of the array for the return.
	 * returns The value of the property */
	public byte GetProperty(String propName, byte[] propValue) throws COMException
	{
		// A fresh Variant per call, so no value from an earlier read can carry over.
		Variant V = new Variant();

		// The expected type tells the native layer which Variant field to fill, and the line after
		// reads that same field. Each overload pairs one Java type with one VT code; long uses
		// VT_I4 and int uses VT_INT.
		native_GetProperty(object, propName, V, VariantTypes.VT_UI1);
		
		// propValue must be non-null with length of at least 1. The check happens only after the
		// native call has already read the property. If the native call throws, propValue is left
		// unchanged.
		propValue[0] = V.bVal;
		return propValue[0];
	}

	/** Invokes the named property on the automation object and returns a value as a char 
	 * propName - The name of the property to invoke
	 * propValue - The value of the property returned from the automation object need to be in the 0th property of the array for the return.
	 * returns The value of the property */
	public char GetProperty(String propName, char[] propValue) throws COMException
	{
		Variant V = new Variant();

		// char is exchanged as VT_I1 and read from cVal.
		native_GetProperty(object, propName, V, VariantTypes.VT_I1);

		propValue[0] = V.cVal;
		return propValue[0];
	}

	/** Invokes the named property on the automation object and returns a value as a double 
	 * propName - The name of the property to invoke
	 * propValue - The value of the property returned from the automation object need to be in the 0th property of the array for the return.
	 * returns The value of the property */
	public double GetProperty(String propName, double[] propValue) throws COMException
	{
		Variant V = new Variant();

		native_GetProperty(object, propName, V, VariantTypes.VT_R8);

		propValue[0] = V.dblVal;
		return propValue[0];
	}

	/** Invokes the named property on the automation object and returns a value as a float 
	 * propName - The name of the property to invoke
	 * propValue - The value of the property returned from the automation object need to be in the 0th property of the array for the return.
	 * returns The value of the property */
	public float GetProperty(String propName, float[] propValue) throws COMException
	{
		Variant V = new Variant();

		native_GetProperty(object, propName, V, VariantTypes.VT_R4);

		propValue[0] = V.fltVal;
		return propValue[0];
	}

	/** Invokes the named property on the automation object and returns a value as an int 
	 * propName - The name of the property to invoke
	 * propValue - The value of the property returned from the automation object need to be in the 0th property of the array for the return.
	 * returns The value of the property */
	public int GetProperty(String propName, int[] propValue) throws COMException
	{
		Variant V = new Variant();

		native_GetProperty(object, propName, V, VariantTypes.VT_INT);

		propValue[0] = V.intVal;
		return propValue[0];
	}

	/** Invokes the named property on the automation object and returns a value as a long 
	 * propName - The name of the property to invoke
	 * propValue - The value of the property returned from the automation object need to be in the 0th property of the array for the return.
	 * returns The value of the property */
	public long GetProperty(String propName, long[] propValue) throws COMException
	{
		Variant V = new Variant();

		// long is exchanged as VT_I4 and read from lVal; int uses VT_INT through intVal.
		native_GetProperty(object, propName, V, VariantTypes.VT_I4);

		propValue[0] = V.lVal;
		return propValue[0];
	}

    /** Invokes the named property on the automation object and returns a value as a String 
	 * propName - The name of the property to invoke
	 * propValue - The value of the property returned from the automation object need to be in the 0th property of the array for the return.
	 * returns The value of the property */
	public String GetProperty(String propName, String[] propValue) throws COMException
	{
		Variant V = new Variant();

		native_GetProperty(object, propName, V, VariantTypes.VT_BSTR);

		propValue[0] = V.bstrVal;
		return propValue[0];
	}

    /** Invokes the named property on the automation object and returns a value as a Calendar object 
	 * propName - The name of the property to invoke
	 * propValue - The value of the property returned from the automation object need to be in the 0th property of the array for the return.
	 * returns The value of the property */
	public Calendar GetProperty(String propName, Calendar[] propValue) throws COMException
	{
		Variant V = new Variant();

		native_GetProperty(object, propName, V, VariantTypes.VT_DATE);

		// The date arrives already as a Calendar in the Variant's date field.
		propValue[0] = V.date;
		return propValue[0];
	}

	/** Invokes the named property on the automation object and returns a value as an Automation object 
	 * propName - The name of the property to invoke
	 * propValue - The value of the property returned from the automation object need to be in the 0th property of the array for the return.
	 * returns The value of the property */
	public Automation GetProperty(String propName, Automation[] propValue) throws COMException
	{
		Variant V = new Variant();

		// A dispatch result comes back as an Automation instance in pdispVal.
		native_GetProperty(object, propName, V, VariantTypes.VT_DISPATCH);

		propValue[0] = V.pdispVal;
		return propValue[0];
	}

	/** Invokes the named property on the automation object and returns a value as a Currency object 
	 * propName - The name of the property to invoke
	 * propValue - The value of the property returned from the automation object need to be in the 0th property of the array for the return.
	 * returns The value of the property */
	public Currency GetProperty(String propName, Currency[] propValue) throws COMException
	{
		Variant V = new Variant();

		// Currency values travel as VT_CY through cyVal.
		native_GetProperty(object, propName, V, VariantTypes.VT_CY);

		propValue[0] = V.cyVal;
		return propValue[0];
	}

	/** Invokes the named property on the automation object and returns a value as a short 
	 * propName - The name of the property to invoke
	 * propValue - The value of the property returned from the automation object need to be in the 0th property of the array for the return.
	 * returns The value of the property */
	public short GetProperty(String propName, short[] propValue) throws COMException
	{
		Variant V = new Variant();

		native_GetProperty(object, propName, V, VariantTypes.VT_I2);

		propValue[0] = V.iVal;
		return propValue[0];
	}

	/** Invokes the named property on the automation object and returns a value as a boolean 
	 * propName - The name of the property to invoke
	 * propValue - The value of the property returned from the automation object need to be in the 0th property of the array for the return.
	 * returns The value of the property */
	public boolean GetProperty(String propName, boolean[] propValue) throws COMException
	{
		Variant V = new Variant();

		native_GetProperty(object, propName, V, VariantTypes.VT_BOOL);

		propValue[0] = V.boolVal;
		return propValue[0];
	}
	
	/** Init, or reinit arguments for invoking a method */
	public void InitArg()
	{
		// Call this before building the arguments for a new Invoke. Otherwise arguments from the
		// previous call stay in front of the new ones.
		args.removeAllElements();
		return;
	}

    /** Invokes the named method on the automation object with out the return value.
	 * MethodName - The name of the method to invoke. */
	public void Invoke(String MethodName) throws COMException
	{
		// With no return value wanted, a null Variant and VT_EMPTY are passed instead of a result
		// holder.
		native_Invoke(object, MethodName, null, VariantTypes.VT_EMPTY);
	}

	/** Invokes the named method on the automation object and returns a byte with the result from the method.
	 * MethodName - The name of the method to invoke.
	 * RetVal - The returned value of the function call.*/
	public void Invoke(String MethodName, byte[] RetVal) throws COMException
	{
		// Arguments queued with SetArg are left in args after this call. Only InitArg removes
		// them.
		Variant V = new Variant();

		native_Invoke(object, MethodName, V, VariantTypes.VT_UI1);

		// RetVal must be non-null with length of at least 1. It is written only after the native
		// call returns; a COMException leaves it untouched.
		RetVal[0] = V.bVal;

		return;
	}

    /** Invokes the named method on the automation object and returns a char with the result from the method.
	 * MethodName - The name of the method to invoke.
	 * RetVal - The returned value of the function call.*/
	public void Invoke(String MethodName, char[] RetVal) throws COMException
	{
		Variant V = new Variant();

		// char results use VT_I1 and the cVal field, as in GetProperty.
		native_Invoke(object, MethodName, V, VariantTypes.VT_I1);

		RetVal[0] = V.cVal;

		return;
	}

    /** Invokes the named method on the automation object and returns a double with the result from the method.
	 * MethodName - The name of the method to invoke.
	 * RetVal - The returned value of the function call.*/
	public void Invoke(String MethodName, double[] RetVal) throws COMException
	{
		Variant V = new Variant();

		native_Invoke(object, MethodName, V, VariantTypes.VT_R8);

		RetVal[0] = V.dblVal;

		return;
	}

    /** Invokes the named method on the automation object and returns a float with the result from the method.
	 * MethodName - The name of the method to invoke.
	 * RetVal - The returned value of the function call.*/
	public void Invoke(String MethodName, float[] RetVal) throws COMException
	{
		Variant V = new Variant();

		native_Invoke(object, MethodName, V, VariantTypes.VT_R4);

		RetVal[0] = V.fltVal;

		return;
	}

    /** Invokes the named method on the automation object and returns a integer with the result from the method.
	 * MethodName - The name of the method to invoke.
	 * RetVal - The returned value of the function call.*/
	public void Invoke(String MethodName, int[] RetVal) throws COMException
	{
		Variant V = new Variant();

		native_Invoke(object, MethodName, V, VariantTypes.VT_INT);

		RetVal[0] = V.intVal;

		return;
	}

    /** Invokes the named method on the automation object and returns a long with the result from the method.
	 * MethodName - The name of the method to invoke.
	 * RetVal - The returned value of the function call.*/
	public void Invoke(String MethodName, long[] RetVal) throws COMException
	{
		Variant V = new Variant();

		// long results use VT_I4 and lVal, as in GetProperty.
		native_Invoke(object, MethodName, V, VariantTypes.VT_I4);

		RetVal[0] = V.lVal;

		return;
	}

    /** Invokes the named method on the automation object and returns a string with the result from the method.
	 * MethodName - The name of the method to invoke.
	 * RetVal - The returned value of the function call.*/
	public void Invoke(String MethodName, String[] RetVal) throws COMException
	{
		Variant V = new Variant();

		native_Invoke(object, MethodName, V, VariantTypes.VT_BSTR);

		RetVal[0] = V.bstrVal;

		return;
	}

	/** Invokes the named method on the automation object and returns a Calendar object with the result from the method.
	 * MethodName - The name of the method to invoke.
	 * RetVal - The returned value of the function call.*/
	public void Invoke(String MethodName, Calendar[] RetVal) throws COMException
	{
		Variant V = new Variant();

		native_Invoke(object, MethodName, V, VariantTypes.VT_DATE);

		RetVal[0] = V.date;

		return;
	}

    /** Invokes the named method on the automation object and returns a Automation object with the result from the method.
	 * MethodName - The name of the method to invoke.
	 * RetVal - The returned value of the function call.*/
	public void Invoke(String MethodName, Automation[] RetVal) throws COMException
	{
		Variant V = new Variant();

		// The result object arrives in pdispVal of the same Variant.
		native_Invoke(object, MethodName, V, VariantTypes.VT_DISPATCH);

		RetVal[0] = V.pdispVal;

		return;
	}

	/** Invokes the named method on the automation object and returns a Currency object with the result from the method.
	 * MethodName - The name of the method to invoke.
	 * RetVal - The returned value of the function call.*/
	public void Invoke(String MethodName, Currency[] RetVal) throws COMException
	{
		Variant V = new Variant();

		native_Invoke(object, MethodName, V, VariantTypes.VT_CY);

		RetVal[0] = V.cyVal;

		return;
	}

    /** Invokes the named method on the automation object and returns a short with the result from the method.
	 * MethodName - The name of the method to invoke.
	 * RetVal - The returned value of the function call.*/
	public void Invoke(String MethodName, short[] RetVal) throws COMException
	{
		Variant V = new Variant();

		native_Invoke(object, MethodName, V, VariantTypes.VT_I2);

		RetVal[0] = V.iVal;

		return;
	}

    /** Invokes the named method on the automation object and returns a boolean with the result from the method.
	 * MethodName - The name of the method to invoke.
	 * RetVal - The returned value of the function call.*/
	public void Invoke(String MethodName, boolean[] RetVal) throws COMException
	{
		Variant V = new Variant();

		native_Invoke(object, MethodName, V, VariantTypes.VT_BOOL);

		RetVal[0] = V.boolVal;

		return;
	}

	/** Set an argument on the invoke of a named method, which has a byte type argument.
	 *  AnArg - The argument value for to the invoke. */
	public void SetArg(byte AnArg)
	{
		Variant anything = new Variant();

		// The type tag and the field set on the next line must agree. Each SetArg overload pairs
		// them the same way as the matching GetProperty overload.
		anything.type = VariantTypes.VT_UI1;
		anything.bVal = AnArg;
		
		// Queued at the end of args, so the argument order is the order of the SetArg calls.
		SetArg(anything);

		return;
	}

    /** Set an argument on the invoke of a named method, which has a char type argument.
	 *  AnArg - The argument value for to the invoke. */
	public void SetArg(char AnArg)
	{
		Variant anything = new Variant();

		// char is queued as VT_I1.
		anything.type = VariantTypes.VT_I1;
		anything.cVal = AnArg;
		
		SetArg(anything);

		return;
	}

    /** Set an argument on the invoke of a named method, which has a double type argument.
	 *  AnArg - The argument value for to the invoke. */
	public void SetArg(double AnArg)
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_R8;
		anything.dblVal = AnArg;
		
		SetArg(anything);

		return;
	}

    /** Set an argument on the invoke of a named method, which has a float type argument.
	 *  AnArg - The argument value for to the invoke. */
	public void SetArg(float AnArg)
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_R4;
		anything.fltVal = AnArg;
		
		SetArg(anything);

		return;
	}

    /** Set an argument on the invoke of a named method, which has a integer type argument.
	 *  AnArg - The argument value for to the invoke. */
	public void SetArg(int AnArg)
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_INT;
		anything.intVal = AnArg;
		
		SetArg(anything);

		return;
	}

    /** Set an argument on the invoke of a named method, which has a long type argument.
	 *  AnArg - The argument value for to the invoke. */
	public void SetArg(long AnArg)
	{
		Variant anything = new Variant();

		// long is queued as VT_I4, not as VT_INT.
		anything.type = VariantTypes.VT_I4;
		anything.lVal = AnArg;
		
		SetArg(anything);

		return;
	}

    /** Set an argument on the invoke of a named method, which has a string type argument.
	 *  AnArg - The argument value for to the invoke. */
	public void SetArg(String AnArg)
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_BSTR;
		anything.bstrVal = AnArg;

		SetArg(anything);

		return;
	}

	/** Set an argument on the invoke of a named method, which has a Calendar type argument.
	 *  DateArg - The argument value for to the invoke. */
	public void SetArg(Calendar DateArg)
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_DATE;
		// The Calendar reference itself is stored; changes to it before Invoke are seen by the
		// queued argument.
		anything.date = DateArg;
		
		SetArg(anything);

		return;
	}

	/** Set an argument on the invoke of a named method, which has a Automation type argument.
	 *  AnArg - The argument value for to the invoke. */
	public void SetArg(Automation AnArg)
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_DISPATCH;
		// A null Automation is stored as is, tagged VT_DISPATCH.
		anything.pdispVal = AnArg;
		
		SetArg(anything);

		return;
	}

	/** Set an argument on the invoke of a named method, which has a Currency type argument.
	 *  CurrencyArg - The argument value for to the invoke. */
	public void SetArg(Currency CurrencyArg)
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_CY;
		anything.cyVal = CurrencyArg;
		
		SetArg(anything);

		return;
	}

	/** Set an argument on the invoke of a named method.
	 *  anything - The argument value for to the invoke. */
	protected void SetArg(Variant anything)
	{
		// Every typed SetArg funnels here. A subclass can queue a prebuilt Variant, whose type tag
		// must match the field it fills.
		args.addElement(anything);

		return;
	}

    /** Set an argument on the invoke of a named method, which has a short type argument.
	 *  AnArg - The argument value for to the invoke. */
	public void SetArg(short AnArg)
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_I2;
		anything.iVal = AnArg;
		
		SetArg(anything);

		return;
	}

    /** Set an argument on the invoke of a named method, which has a boolean type argument.
	 *  AnArg - The argument value for to the invoke. */
	public void SetArg(boolean AnArg)
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_BOOL;
		anything.boolVal = AnArg;
		
		SetArg(anything);

		return;
	}
	
	/** Set property on the object that is byte type
	 *  PropName - The property name of the object to set, who's type is a byte
	 *  value - the new value of the property to set */
	public void SetProperty(String PropName, byte value) throws COMException
	{
		Variant anything = new Variant();

		// The Variant's own type and the expected type passed below are always the same code in
		// these setters.
		anything.type = VariantTypes.VT_UI1;
		anything.bVal = value;
		
		// Uses the current handle as is; before Create, or after Destroy, that handle is 0.
		native_SetProperty(object, PropName, anything, VariantTypes.VT_UI1);

		return;
	}

	/** Set property on the object that is char type
	 *  PropName - The property name of the object to set, who's type is a char
	 *  value - the new value of the property to set */
	public void SetProperty(String PropName, char value) throws COMException
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_I1;
		anything.cVal = value;
		
		// char is sent as VT_I1, matching the getter.
		native_SetProperty(object, PropName, anything, VariantTypes.VT_I1);

		return;
	}

	/** Set property on the object that is double type
	 *  PropName - The property name of the object to set, who's type is a double
	 *  value - the new value of the property to set */
	public void SetProperty(String PropName, double value) throws COMException
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_R8;
		anything.dblVal = value;
		
		native_SetProperty(object, PropName, anything, VariantTypes.VT_R8);

		return;
	}

	/** Set property on the object that is float type
	 *  PropName - The property name of the object to set, who's type is a float
	 *  value - the new value of the property to set */
	public void SetProperty(String PropName, float value) throws COMException
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_R4;
		anything.fltVal = value;
		
		native_SetProperty(object, PropName, anything, VariantTypes.VT_R4);

		return;
	}

	/** Set property on the object that is int type
	 *  PropName - The property name of the object to set, who's type is a int
	 *  value - the new value of the property to set */
	public void SetProperty(String PropName, int value) throws COMException
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_INT;
		anything.intVal = value;
		
		native_SetProperty(object, PropName, anything, VariantTypes.VT_INT);

		return;
	}

	/** Set property on the object that is long type
	 *  PropName - The property name of the object to set, who's type is a long
	 *  value - the new value of the property to set */
	public void SetProperty(String PropName, long value) throws COMException
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_I4;
		anything.lVal = value;
		
		// long is sent as VT_I4, matching the getter.
		native_SetProperty(object, PropName, anything, VariantTypes.VT_I4);

		return;
	}

	/** Set property on the object that is string type
	 *  PropName - The property name of the object to set, who's type is a string
	 *  value - the new value of the property to set */
	public void SetProperty(String PropName, String value) throws COMException
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_BSTR;
		anything.bstrVal = value;
		
		native_SetProperty(object, PropName, anything, VariantTypes.VT_BSTR);

		return;
	}

	/** Set property on the object that is Calendar type
	 *  PropName - The property name of the object to set, who's type is a Calendar
	 *  value - the new value of the property to set */
	public void SetProperty(String PropName, Calendar value) throws COMException
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_DATE;
		anything.date = value;
		
		native_SetProperty(object, PropName, anything, VariantTypes.VT_DATE);
		return;
	}

	/** Set property on the object that is AutoMation type
	 *  PropName - The property name of the object to set, who's type is an Automation
	 *  value - the new value of the property to set */
	public void SetProperty(String PropName, Automation value) throws COMException
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_DISPATCH;
		anything.pdispVal = value;
		
		// The wrapped Automation travels in pdispVal, tagged VT_DISPATCH.
		native_SetProperty(object, PropName, anything, VariantTypes.VT_DISPATCH);

		return;
	}

    /** Set property on the object that is Currency type
	 *  PropName - The property name of the object to set, who's type is a Currency
	 *  value - the new value of the property to set */
	public void SetProperty(String PropName, Currency value) throws COMException
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_CY;
		anything.cyVal = value;
		
		native_SetProperty(object, PropName, anything, VariantTypes.VT_CY);

		return;
	}
	
    /** Set property on the object that is short type
	 *  PropName - The property name of the object to set, who's type is a short
	 *  value - the new value of the property to set */
	public void SetProperty(String PropName, short value) throws COMException
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_I2;
		anything.iVal = value;
		
		native_SetProperty(object, PropName, anything, VariantTypes.VT_I2);

		return;
	}

    /** Set property on the object that is boolean type
	 *  PropName - The property name of the object to set, who's type is a boolean
	 *  value - the new value of the property to set */
	public void SetProperty(String PropName, boolean value) throws COMException
	{
		Variant anything = new Variant();

		anything.type = VariantTypes.VT_BOOL;
		anything.boolVal = value;
		
		native_SetProperty(object, PropName, anything, VariantTypes.VT_BOOL);

		return;
	}

    // release the native object if Destroy was not called
	@Override
    public void finalize() 
	{
		// Destroy resets the handle to 0, so after an explicit Destroy this call releases nothing.
		Destroy();
    }
}
