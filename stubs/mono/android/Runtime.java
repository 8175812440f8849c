// Stand-in for the .NET for Android runtime: keeps what each Java class registered, binds nothing.
package mono.android;

public class Runtime
{
	/** Java class to { managed type, method list }. */
	public static final java.util.Map<Class, String[]> registered = new java.util.HashMap<> ();

	/**
	 * The method list is stored as one unparsed string, whereas the real runtime parses it to bind
	 * each native method.
	 */
	public static void register (String managedType, Class javaClass, String methods)
	{
		registered.put (javaClass, new String[] { managedType, methods });
	}
}
