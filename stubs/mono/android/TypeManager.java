// Stand-in for the .NET for Android runtime: keeps which managed type each instance got as its peer.
package mono.android;

public class TypeManager
{
	public static final java.util.Map<Object, String> peers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	/**
	 * Signature and parameters are ignored here, whereas the real runtime uses them to construct
	 * the managed peer instance.
	 */
	public static void Activate (String typeName, String signature, Object instance, Object[] parameters)
	{
		peers.put (instance, typeName);
	}
}
