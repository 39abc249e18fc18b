package oracle.win.com;

import java.util.Calendar;

// a value exchanged with the native layer: a VARTYPE code and the field that holds the value
public class Variant
{
	/** The VariantTypes code naming the field that holds the value. */
	public short type;

	/** The value when type is VT_UI1. */
	public byte bVal;

	/** The value when type is VT_I1. */
	public char cVal;

	/** The value when type is VT_R8. */
	public double dblVal;

	/** The value when type is VT_R4. */
	public float fltVal;

	/** The value when type is VT_INT. */
	public int intVal;

	/** The value when type is VT_I4. */
	public long lVal;

	/** The value when type is VT_BSTR. */
	public String bstrVal;

	/** The value when type is VT_DATE. */
	public Calendar date;

	/** The value when type is VT_DISPATCH. */
	public Automation pdispVal;

	/** The value when type is VT_CY. */
	public Currency cyVal;

	/** The value when type is VT_I2. */
	public short iVal;

	/** The value when type is VT_BOOL. */
	public boolean boolVal;

	/** Constructs an empty Variant: type is VT_EMPTY until set. */
	public Variant()
	{
		// Only the field that type names holds the value. Every other field keeps its Java default
		// (0, false or null) and is not read.
		type = VariantTypes.VT_EMPTY;
		return;
	}
}
