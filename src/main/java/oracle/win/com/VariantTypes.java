package oracle.win.com;

// the COM VARTYPE codes that Automation exchanges with the native layer
public class VariantTypes
{
	/** No value; also the expected type of an Invoke that wants no result. */
	public static final short VT_EMPTY = 0;

	/** 2-byte signed integer, held in Variant.iVal. */
	public static final short VT_I2 = 2;

	/** 4-byte signed integer, held in Variant.lVal. */
	public static final short VT_I4 = 3;

	/** 4-byte real, held in Variant.fltVal. */
	public static final short VT_R4 = 4;

	/** 8-byte real, held in Variant.dblVal. */
	public static final short VT_R8 = 5;

	/** Currency, held in Variant.cyVal. */
	public static final short VT_CY = 6;

	/** Date, held in Variant.date. */
	public static final short VT_DATE = 7;

	/** String, held in Variant.bstrVal. */
	public static final short VT_BSTR = 8;

	/** Automation object, held in Variant.pdispVal. */
	public static final short VT_DISPATCH = 9;

	/** Boolean, held in Variant.boolVal. */
	public static final short VT_BOOL = 11;

	/** Signed char, held in Variant.cVal. */
	public static final short VT_I1 = 16;

	/** Unsigned byte, held in Variant.bVal. */
	public static final short VT_UI1 = 17;

	/** Machine-sized signed integer, held in Variant.intVal. */
	public static final short VT_INT = 22;
}
