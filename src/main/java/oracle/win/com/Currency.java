/*
 * Holds a currency amount as a plain long, which the automation wrapper exchanges as VT_CY values.
 */
package oracle.win.com;

// utility class to represent Currency
public class Currency
{
	/**
	 * Stored as given, with no scaling or rounding applied here.
	 */
	public long value = 0;

	public Currency( long newValue  )
	{
		value = newValue;
		return;
	}
	
	
     public long  Get(  )
	{
		return value;
	}

	public void  Set(  long newCurrency  )
	{
		this.value = newCurrency;
		return;
	}
	
}
