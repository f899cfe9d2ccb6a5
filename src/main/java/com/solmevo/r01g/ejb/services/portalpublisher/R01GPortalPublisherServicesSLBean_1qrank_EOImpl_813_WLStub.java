/*
 * Client-side proxy for the remote publisher service. Each interface method packs its arguments
 * into an Object array and hands them to the RemoteReference taken from the StubInfo, along with a
 * per-method descriptor and Method, then casts or discards the reply. The Method array and the ten
 * descriptors are static. They are built once, on the first construction, under the class lock,
 * and every instance shares them. The code treats slots 0 to 9 as getEJBHome, getHandle,
 * getPrimaryKey, isIdentical, postPublish, prePublish, prepareToPublish, publish, remove and
 * updateStatePublishInfo, the same numbering as the skeleton's switch cases. Errors, runtime
 * exceptions and declared exceptions pass through unchanged, and any other Throwable is wrapped in
 * RemoteRuntimeException.
 */
package com.solmevo.r01g.ejb.services.portalpublisher;

import com.solmevo.r01m.exceptions.R01MPublisherException;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.BaseEJBObjectIntf;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.extensions.server.Stub;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;

public final class R01GPortalPublisherServicesSLBean_1qrank_EOImpl_813_WLStub extends Stub implements StubInfoIntf, R01GPortalPublisherServicesSL, EJBObject, BaseEJBObjectIntf
{
	/**
	 * Set once in the constructor; every remote call in this class goes through this reference.
	 */
	private final RemoteReference remoteRef;
	/**
	 * Kept so getStubInfo and toString can return or describe it; it is also the source of the
	 * remote reference and the method list.
	 */
	private final StubInfo stubinfo;

	/* Remote methods and their descriptors, built once for the class */
	private static boolean initialized;
	/**
	 * Filled by ensureInitialized. Each call method reads its own fixed slot, so this order must
	 * match the descriptor assignments below.
	 */
	private static Method[] methods;
	private static RuntimeMethodDescriptor getEJBHomeDescriptor;
	private static RuntimeMethodDescriptor getHandleDescriptor;
	private static RuntimeMethodDescriptor getPrimaryKeyDescriptor;
	private static RuntimeMethodDescriptor isIdenticalDescriptor;
	private static RuntimeMethodDescriptor postPublishDescriptor;
	private static RuntimeMethodDescriptor prePublishDescriptor;
	private static RuntimeMethodDescriptor prepareToPublishDescriptor;
	private static RuntimeMethodDescriptor publishDescriptor;
	private static RuntimeMethodDescriptor removeDescriptor;
	private static RuntimeMethodDescriptor updateStatePublishInfoDescriptor;
	/**
	 * Loaded lazily while the first descriptor is built, then reused for the other nine.
	 */
	private static Class remoteInterfaceClass;
	

	/**
	 * ensureInitialized must run before any remote call, because the call methods read the static
	 * descriptors without checking them. On later constructions it returns at once.
	 */
	public R01GPortalPublisherServicesSLBean_1qrank_EOImpl_813_WLStub (
		StubInfo stubinfo) 
	{
		super(stubinfo);
		this.stubinfo = stubinfo;
		ensureInitialized(stubinfo);
		this.remoteRef = stubinfo.getRemoteRef();
	}

	public StubInfo getStubInfo()
	{
		return this.stubinfo;
	}

	/**
	 * Synchronized on the class so two first constructions cannot both build the tables. The flag
	 * is set only after all ten descriptors exist, so a failure part way (such as
	 * NoClassDefFoundError from classForName) leaves it false and the next construction tries
	 * again.
	 */
	private synchronized static void ensureInitialized(
		StubInfo stubinfo)
	{
		if (initialized)
		{
			return;
		}

	   	// The interfaces are resolved through the StubInfo's class loader. The resulting array
	   	// must hold at least ten methods, or the indexed reads below throw
	   	// ArrayIndexOutOfBoundsException.
	   	methods = Utilities.getRemoteRMIMethods(stubinfo.getInterfaces(stubinfo.getClassLoader()));

		// Every descriptor gets the same remote interface class and the same flag values; only the
		// Method slot differs. The conditional loads the interface class on this first line and
		// reuses the cached value on the rest.
		getEJBHomeDescriptor = new MethodDescriptor( methods[0], remoteInterfaceClass == null ? (remoteInterfaceClass = classForName("com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSL")): remoteInterfaceClass, false, true, false, false, 0  );
		getHandleDescriptor = new MethodDescriptor( methods[1], remoteInterfaceClass == null ? (remoteInterfaceClass = classForName("com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSL")): remoteInterfaceClass, false, true, false, false, 0  );
		getPrimaryKeyDescriptor = new MethodDescriptor( methods[2], remoteInterfaceClass == null ? (remoteInterfaceClass = classForName("com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSL")): remoteInterfaceClass, false, true, false, false, 0  );
		isIdenticalDescriptor = new MethodDescriptor( methods[3], remoteInterfaceClass == null ? (remoteInterfaceClass = classForName("com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSL")): remoteInterfaceClass, false, true, false, false, 0  );
		postPublishDescriptor = new MethodDescriptor( methods[4], remoteInterfaceClass == null ? (remoteInterfaceClass = classForName("com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSL")): remoteInterfaceClass, false, true, false, false, 0  );
		prePublishDescriptor = new MethodDescriptor( methods[5], remoteInterfaceClass == null ? (remoteInterfaceClass = classForName("com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSL")): remoteInterfaceClass, false, true, false, false, 0  );
		prepareToPublishDescriptor = new MethodDescriptor( methods[6], remoteInterfaceClass == null ? (remoteInterfaceClass = classForName("com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSL")): remoteInterfaceClass, false, true, false, false, 0  );
		publishDescriptor = new MethodDescriptor( methods[7], remoteInterfaceClass == null ? (remoteInterfaceClass = classForName("com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSL")): remoteInterfaceClass, false, true, false, false, 0  );
		removeDescriptor = new MethodDescriptor( methods[8], remoteInterfaceClass == null ? (remoteInterfaceClass = classForName("com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSL")): remoteInterfaceClass, false, true, false, false, 0  );
		updateStatePublishInfoDescriptor = new MethodDescriptor( methods[9], remoteInterfaceClass == null ? (remoteInterfaceClass = classForName("com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSL")): remoteInterfaceClass, false, true, false, false, 0  );

		initialized = true;
	}


	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lazy
	 * lookups can sit inside expressions without a throws clause or try block.
	 */
	static Class classForName(String cn)
	{
		try
		{
			return Class.forName(cn);
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
					
	/**
	 * Sends an empty argument array and casts the reply to EJBHome. A reply of another type fails
	 * with ClassCastException, which leaves through the RuntimeException clause unwrapped.
	 */
	public EJBHome getEJBHome() throws java.rmi.RemoteException  
	{
		Object[] args = new Object[0];
		Object pfo = null;
		try
		{
			Object[] params = args;
			Object result = remoteRef.invoke(null,
								getEJBHomeDescriptor,
								params,
								methods[0]);
			return (EJBHome)result;
		}
		catch(Error e)
		{
			// Errors and runtime exceptions are caught ahead of Throwable and rethrown as they
			// are, so the last clause never wraps them; the same order holds in every method
			// below.
			throw e;
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(java.rmi.RemoteException e)
		{
			throw e;
		}
		catch(Throwable e)
		{
			// Only a checked exception this method does not declare reaches here. Wrapping it in
			// RemoteRuntimeException lets it leave without a throws clause.
			throw new RemoteRuntimeException("Unexpected Exception", e);
		}
	}

					
	/**
	 * Same call pattern as getEJBHome, using slot 1, with the reply cast to Handle.
	 */
	public Handle getHandle() throws java.rmi.RemoteException  
	{
		Object[] args = new Object[0];
		Object pfo = null;
		try
		{
			Object[] params = args;
			Object result = remoteRef.invoke(null,
								getHandleDescriptor,
								params,
								methods[1]);
			return (Handle)result;
		}
		catch(Error e)
		{
			throw e;
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(java.rmi.RemoteException e)
		{
			throw e;
		}
		catch(Throwable e)
		{
			throw new RemoteRuntimeException("Unexpected Exception", e);
		}
	}

					
	/**
	 * The reply is returned uncast, because this interface does not fix the key's type.
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException  
	{
		Object[] args = new Object[0];
		Object pfo = null;
		try
		{
			Object[] params = args;
			Object result = remoteRef.invoke(null,
								getPrimaryKeyDescriptor,
								params,
								methods[2]);
			return result;
		}
		catch(Error e)
		{
			throw e;
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(java.rmi.RemoteException e)
		{
			throw e;
		}
		catch(Throwable e)
		{
			throw new RemoteRuntimeException("Unexpected Exception", e);
		}
	}

					
	/**
	 * The other object travels as the single argument. The reply is expected as a Boolean and
	 * unboxed, matching the skeleton's in-process path, which boxes its result.
	 */
	public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException  
	{
		Object[] args = new Object[1];
		args[0] = object;
		Object pfo = null;
		try
		{
			Object[] params = args;
			Object result = remoteRef.invoke(null,
								isIdenticalDescriptor,
								params,
								methods[3]);
			return ((Boolean)result).booleanValue();
		}
		catch(Error e)
		{
			throw e;
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(java.rmi.RemoteException e)
		{
			throw e;
		}
		catch(Throwable e)
		{
			throw new RemoteRuntimeException("Unexpected Exception", e);
		}
	}

					
	/**
	 * The definition is sent as the single argument and the reply is ignored. An
	 * R01MPublisherException raised by the bean reaches the caller unchanged through its own catch
	 * clause.
	 */
	public void postPublish(com.solmevo.r01p.objects.publisher.R01PPublishDefinition definition) throws com.solmevo.r01m.exceptions.R01MPublisherException, java.rmi.RemoteException  
	{
		Object[] args = new Object[1];
		args[0] = definition;
		Object pfo = null;
		try
		{
			Object[] params = args;
			Object result = remoteRef.invoke(null,
								postPublishDescriptor,
								params,
								methods[4]);
		}
		catch(Error e)
		{
			throw e;
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(com.solmevo.r01m.exceptions.R01MPublisherException e)
		{
			throw e;
		}
		catch(java.rmi.RemoteException e)
		{
			throw e;
		}
		catch(Throwable e)
		{
			throw new RemoteRuntimeException("Unexpected Exception", e);
		}
	}

					
	/**
	 * Same pattern as postPublish, using slot 5 and its descriptor.
	 */
	public void prePublish(com.solmevo.r01p.objects.publisher.R01PPublishDefinition definition) throws com.solmevo.r01m.exceptions.R01MPublisherException, java.rmi.RemoteException  
	{
		Object[] args = new Object[1];
		args[0] = definition;
		Object pfo = null;
		try
		{
			Object[] params = args;
			Object result = remoteRef.invoke(null,
								prePublishDescriptor,
								params,
								methods[5]);
		}
		catch(Error e)
		{
			throw e;
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(com.solmevo.r01m.exceptions.R01MPublisherException e)
		{
			throw e;
		}
		catch(java.rmi.RemoteException e)
		{
			throw e;
		}
		catch(Throwable e)
		{
			throw new RemoteRuntimeException("Unexpected Exception", e);
		}
	}

					
	/**
	 * Same pattern as postPublish, using slot 6 and its descriptor.
	 */
	public void prepareToPublish(com.solmevo.r01p.objects.publisher.R01PPublishDefinition definition) throws com.solmevo.r01m.exceptions.R01MPublisherException, java.rmi.RemoteException  
	{
		Object[] args = new Object[1];
		args[0] = definition;
		Object pfo = null;
		try
		{
			Object[] params = args;
			Object result = remoteRef.invoke(null,
								prepareToPublishDescriptor,
								params,
								methods[6]);
		}
		catch(Error e)
		{
			throw e;
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(com.solmevo.r01m.exceptions.R01MPublisherException e)
		{
			throw e;
		}
		catch(java.rmi.RemoteException e)
		{
			throw e;
		}
		catch(Throwable e)
		{
			throw new RemoteRuntimeException("Unexpected Exception", e);
		}
	}

					
	/**
	 * Same pattern as postPublish, using slot 7 and its descriptor.
	 */
	public void publish(com.solmevo.r01p.objects.publisher.R01PPublishDefinition definition) throws com.solmevo.r01m.exceptions.R01MPublisherException, java.rmi.RemoteException  
	{
		Object[] args = new Object[1];
		args[0] = definition;
		Object pfo = null;
		try
		{
			Object[] params = args;
			Object result = remoteRef.invoke(null,
								publishDescriptor,
								params,
								methods[7]);
		}
		catch(Error e)
		{
			throw e;
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(com.solmevo.r01m.exceptions.R01MPublisherException e)
		{
			throw e;
		}
		catch(java.rmi.RemoteException e)
		{
			throw e;
		}
		catch(Throwable e)
		{
			throw new RemoteRuntimeException("Unexpected Exception", e);
		}
	}

					
	/**
	 * Declares RemoveException as well as RemoteException, and both are rethrown as they are. With
	 * no arguments, an empty array is sent.
	 */
	public void remove() throws java.rmi.RemoteException, RemoveException  
	{
		Object[] args = new Object[0];
		Object pfo = null;
		try
		{
			Object[] params = args;
			Object result = remoteRef.invoke(null,
								removeDescriptor,
								params,
								methods[8]);
		}
		catch(Error e)
		{
			throw e;
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(java.rmi.RemoteException e)
		{
			throw e;
		}
		catch(RemoveException e)
		{
			throw e;
		}
		catch(Throwable e)
		{
			throw new RemoteRuntimeException("Unexpected Exception", e);
		}
	}

					
	/**
	 * The two int parameters are boxed to Integer because the argument array holds objects. The
	 * order text, number, secondText, secondNumber must match what the skeleton reads or unboxes.
	 * Example: ("a", 3, "b", 7) is sent as ["a", Integer 3, "b", Integer 7].
	 */
	public void updateStatePublishInfo(java.lang.String text, int number, java.lang.String secondText, int secondNumber) throws com.solmevo.r01m.exceptions.R01MPublisherException, java.rmi.RemoteException  
	{
		Object[] args = new Object[4];
		args[0] = text;
		args[1] = new Integer(number);
		args[2] = secondText;
		args[3] = new Integer(secondNumber);
		Object pfo = null;
		try
		{
			Object[] params = args;
			Object result = remoteRef.invoke(null,
								updateStatePublishInfoDescriptor,
								params,
								methods[9]);
		}
		catch(Error e)
		{
			throw e;
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(com.solmevo.r01m.exceptions.R01MPublisherException e)
		{
			throw e;
		}
		catch(java.rmi.RemoteException e)
		{
			throw e;
		}
		catch(Throwable e)
		{
			throw new RemoteRuntimeException("Unexpected Exception", e);
		}
	}


	/**
	 * Describes the stub through its StubInfo and makes no remote call.
	 */
	public String toString()
	{
		return this.stubinfo.toString();
	}



}
