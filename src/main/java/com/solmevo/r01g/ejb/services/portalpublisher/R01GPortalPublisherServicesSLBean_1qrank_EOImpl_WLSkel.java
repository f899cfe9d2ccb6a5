/*
 * Server-side dispatcher for the same remote service. A call index picks which method of the
 * target bean to run, using the same 0 to 9 numbering the stub gives its methods. The stream form
 * of invoke reads the arguments from the request's message input in parameter order and calls the
 * target. It then associates the transaction context of request and response and writes any return
 * value to the response's output. The array form runs the same calls with the arguments already
 * unpacked into an Object array and returns the result directly. Both forms reject any index
 * outside 0 to 9 with UnmarshalException.
 */
package com.solmevo.r01g.ejb.services.portalpublisher;

import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.UnmarshalException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.rmi.internal.BasicServerRef;
import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.MsgInput;
import weblogic.rmi.spi.OutboundResponse;

public final class R01GPortalPublisherServicesSLBean_1qrank_EOImpl_WLSkel extends Skeleton 
{

	/**
	 * Class objects used as declared types when reading arguments and writing returns. Each is
	 * loaded by name on first use and then reused.
	 */
	private static Class stringClass = null;
	private static Class definitionClass = null;
	private static Class handleClass = null;
	private static Class ejbObjectClass = null;
	private static Class objectClass = null;
	private static Class ejbHomeClass = null;
	
	
	/**
	 * Exceptions thrown by the target method itself are not caught here and leave through the
	 * throws clause. Only stream failures are converted: MarshalException when writing the return,
	 * UnmarshalException when reading arguments. Void methods write nothing to the response.
	 */
	public OutboundResponse invoke(
		int methodIndex,
		InboundRequest request,
		OutboundResponse response,
		Object target) throws Exception
	{
		switch (methodIndex)
		{											
			case 0:
				EJBHome result0 = ((EJBObject)target).getEJBHome();
				// The transaction context is associated after the bean call returns and before the
				// return value is written. Every case keeps this order.
				BasicServerRef.associateTxContext(request, response);
				try
				{
					// The return is written with its declared type, EJBHome, rather than its
					// runtime class.
					response.getMsgOutput().writeObject(result0,  ejbHomeClass == null ? (ejbHomeClass = classForName("javax.ejb.EJBHome")) : ejbHomeClass);
				}
				catch (IOException ioe)
				{
					throw new MarshalException("error marshalling return", ioe);
				}
				break;									
											
			case 1:
				Handle result1 = ((EJBObject)target).getHandle();
				BasicServerRef.associateTxContext(request, response);
				try
				{
					// Same as case 0, with Handle as the declared type.
					response.getMsgOutput().writeObject(result1,  handleClass == null ? (handleClass = classForName("javax.ejb.Handle")) : handleClass);
				}
				catch (IOException ioe)
				{
					throw new MarshalException("error marshalling return", ioe);
				}
				break;									
											
			case 2:
				Object result2 = ((EJBObject)target).getPrimaryKey();
				BasicServerRef.associateTxContext(request, response);
				try
				{
					// The primary key has no fixed type here, so Object is the declared type.
					response.getMsgOutput().writeObject(result2,  objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass);
				}
				catch (IOException ioe)
				{
					throw new MarshalException("error marshalling return", ioe);
				}
				break;									
											
			case 3:
				EJBObject id3 = null;
				try
				{
					// Reads isIdentical's one argument as an EJBObject. A ClassNotFoundException
					// while reading means the sent object's class cannot be found here, and it is
					// reported as UnmarshalException, the same way as an I/O failure.
					id3 = (EJBObject)request.getMsgInput().readObject(  ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
				}
				catch (IOException ioe)
				{
					throw new UnmarshalException("error unmarshalling arguments", ioe);
				}
				catch (java.lang.ClassNotFoundException e)
				{
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				boolean result3 = ((EJBObject)target).isIdentical(id3);
				BasicServerRef.associateTxContext(request, response);
				// The result is written as a primitive boolean through DataOutput, not as an
				// object, so the reading side must read a boolean in that position.
				try
				{
					((DataOutput)response.getMsgOutput()).writeBoolean(result3);
				}
				catch (IOException ioe)
				{
					throw new MarshalException("error marshalling return", ioe);
				}
				break;									
											
			case 4:
				com.solmevo.r01p.objects.publisher.R01PPublishDefinition id4 = null;
				try
				{
					// Cases 4 to 7 each read one publish definition and differ only in which bean
					// method receives it.
					id4 = (com.solmevo.r01p.objects.publisher.R01PPublishDefinition)request.getMsgInput().readObject(  definitionClass == null ? (definitionClass = classForName("com.solmevo.r01p.objects.publisher.R01PPublishDefinition")) : definitionClass);
				}
				catch (IOException ioe)
				{
					throw new UnmarshalException("error unmarshalling arguments", ioe);
				}
				catch (java.lang.ClassNotFoundException e)
				{
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				((R01GPortalPublisherServicesSL)target).postPublish(
					id4);
				BasicServerRef.associateTxContext(request, response);
				break;									
											
			case 5:
				com.solmevo.r01p.objects.publisher.R01PPublishDefinition id5 = null;
				try
				{
					id5 = (com.solmevo.r01p.objects.publisher.R01PPublishDefinition)request.getMsgInput().readObject(  definitionClass == null ? (definitionClass = classForName("com.solmevo.r01p.objects.publisher.R01PPublishDefinition")) : definitionClass);
				}
				catch (IOException ioe)
				{
					throw new UnmarshalException("error unmarshalling arguments", ioe);
				}
				catch (java.lang.ClassNotFoundException e)
				{
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				((R01GPortalPublisherServicesSL)target).prePublish(
					id5);
				BasicServerRef.associateTxContext(request, response);
				break;									
											
			case 6:
				com.solmevo.r01p.objects.publisher.R01PPublishDefinition id6 = null;
				try
				{
					id6 = (com.solmevo.r01p.objects.publisher.R01PPublishDefinition)request.getMsgInput().readObject(  definitionClass == null ? (definitionClass = classForName("com.solmevo.r01p.objects.publisher.R01PPublishDefinition")) : definitionClass);
				}
				catch (IOException ioe)
				{
					throw new UnmarshalException("error unmarshalling arguments", ioe);
				}
				catch (java.lang.ClassNotFoundException e)
				{
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				((R01GPortalPublisherServicesSL)target).prepareToPublish(
					id6);
				BasicServerRef.associateTxContext(request, response);
				break;									
											
			case 7:
				com.solmevo.r01p.objects.publisher.R01PPublishDefinition id7 = null;
				try
				{
					id7 = (com.solmevo.r01p.objects.publisher.R01PPublishDefinition)request.getMsgInput().readObject(  definitionClass == null ? (definitionClass = classForName("com.solmevo.r01p.objects.publisher.R01PPublishDefinition")) : definitionClass);
				}
				catch (IOException ioe)
				{
					throw new UnmarshalException("error unmarshalling arguments", ioe);
				}
				catch (java.lang.ClassNotFoundException e)
				{
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				((R01GPortalPublisherServicesSL)target).publish(
					id7);
				BasicServerRef.associateTxContext(request, response);
				break;									
											
			// remove takes no arguments and returns nothing, so the streams are never touched. A
			// RemoveException from the bean propagates out.
			case 8:
				((EJBObject)target).remove();
				BasicServerRef.associateTxContext(request, response);
				break;									
											
			case 9:
				java.lang.String id9_1 = null;
				int id9_2 = 0;
				java.lang.String id9_3 = null;
				int id9_4 = 0;
				try
				{
					// Reads the arguments in declaration order: String, int, String, int. The ints
					// use readInt, not readObject, so the sending side must write them as raw ints
					// in those positions.
					MsgInput msgInput = request.getMsgInput();
					id9_1 = (java.lang.String)msgInput.readObject(  stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
					id9_2 = ((DataInput)msgInput).readInt();
					id9_3 = (java.lang.String)msgInput.readObject(  stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
					id9_4 = ((DataInput)msgInput).readInt();
				}
				catch (IOException ioe)
				{
					throw new UnmarshalException("error unmarshalling arguments", ioe);
				}
				catch (java.lang.ClassNotFoundException e)
				{
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				((R01GPortalPublisherServicesSL)target).updateStatePublishInfo(
					id9_1,
					id9_2,
					id9_3,
					id9_4);
				BasicServerRef.associateTxContext(request, response);
				break;									
											
			default:
				// Example: an index of 10 produces the message "Method identifier [10] out of
				// range".
				throw new UnmarshalException("Method identifier [" + methodIndex + "] out of range");
		}

		return response;
	}		

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError so the lazy lookups in invoke need no
	 * try block of their own.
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
	 * In-process form: there are no streams and no transaction-context association. Arguments
	 * arrive already as objects and results go back as objects.
	 */
	public Object invoke(
		int methodIndex, 
		Object[] args, 
		Object target) throws Exception 
	{
		Object result;
		switch (methodIndex)
		{	
			case 0:
				result = ((EJBObject)target).getEJBHome();
				break;
							
			case 1:
				result = ((EJBObject)target).getHandle();
				break;
							
			case 2:
				result = ((EJBObject)target).getPrimaryKey();
				break;
							
			case 3:
				// The boolean result is boxed so it fits the Object return.
				result = new Boolean(((EJBObject)target).isIdentical((EJBObject)args[ 0 ]));
				break;
							
			case 4:
				((R01GPortalPublisherServicesSL)target).postPublish((com.solmevo.r01p.objects.publisher.R01PPublishDefinition)args[ 0 ]);
				result = null;
				break;	
							
			case 5:
				((R01GPortalPublisherServicesSL)target).prePublish((com.solmevo.r01p.objects.publisher.R01PPublishDefinition)args[ 0 ]);
				result = null;
				break;	
							
			case 6:
				((R01GPortalPublisherServicesSL)target).prepareToPublish((com.solmevo.r01p.objects.publisher.R01PPublishDefinition)args[ 0 ]);
				result = null;
				break;	
							
			case 7:
				((R01GPortalPublisherServicesSL)target).publish((com.solmevo.r01p.objects.publisher.R01PPublishDefinition)args[ 0 ]);
				result = null;
				break;	
							
			case 8:
				((EJBObject)target).remove();
				result = null;
				break;	
							
			// The two int parameters arrive boxed as Integer and are unboxed here. args must hold
			// four entries in the order String, Integer, String, Integer.
			case 9:
				((R01GPortalPublisherServicesSL)target).updateStatePublishInfo(
					(java.lang.String)args[ 0 ],
					((Integer)args[ 1 ]).intValue(),
					(java.lang.String)args[ 2 ],
					((Integer)args[ 3 ]).intValue());
					result = null;
					break;	
							
			default:
				throw new UnmarshalException("Method identifier [" + methodIndex + "] out of range");
		}

		// Null for every void method; otherwise the bean's return value.
		return result;
	}


}
