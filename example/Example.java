/*
 * Each Invoke follows InitArg, which empties the argument queue, and SetArg calls that fill it in
 * order; the one-element array passed in picks the result type and receives the result.
 */
import oracle.win.com.Automation;
import oracle.win.com.COMException;

/* Drives the stand-in server Stub.Object (stubs/) through Automation and prints what comes back. */
public class Example
{
	public static void main(String[] args) throws COMException
	{
		Automation list = new Automation("Stub.Object");

		list.SetProperty("Name", "shopping");
		System.out.println("Name: " + list.GetProperty("Name", new String[1]));

		list.InitArg();
		list.SetArg("apples");
		list.SetArg(2.5);
		long[] count = new long[1];
		list.Invoke("Add", count);
		System.out.println("Add(\"apples\", 2.5) gives " + count[0] + " items");

		list.InitArg();
		list.SetArg(1);
		String[] first = new String[1];
		list.Invoke("Item", first);
		list.InitArg();
		list.SetArg(2);
		int[] second = new int[1];
		// Item 2 is the double 2.5, converted to an int by truncation, so second[0] is 2.
		list.Invoke("Item", second);
		System.out.println("Item(1): " + first[0] + ", Item(2) as an int: " + second[0]);

		list.InitArg();
		list.SetArg(3);
		try
		{
			// Only two items exist.
			list.Invoke("Item", first);
		}
		catch (COMException e)
		{
			System.out.printf("Item(3) failed: 0x%08X from %s: %s%n", e.hresult, e.source, e.description);
		}
		list.Destroy();
		return;
	}
}
