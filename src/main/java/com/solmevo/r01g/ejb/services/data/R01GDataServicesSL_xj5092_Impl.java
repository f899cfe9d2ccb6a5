package com.solmevo.r01g.ejb.services.data;

/**
 * ejbc-style implementation class of the data services bean: the bean plus the method state the
 * generated EJB object saves and restores around every call.
 */
public final class R01GDataServicesSL_xj5092_Impl extends R01GDataServicesSLBean implements R01GDataServicesSL_xj5092_Intf
{
  private int __WL_method_state;

  public int __WL_getMethodState()
  {
    return __WL_method_state;
  }

  public void __WL_setMethodState(int state)
  {
    __WL_method_state = state;
  }

  public void unsetSessionContext()
  {
  }
}
