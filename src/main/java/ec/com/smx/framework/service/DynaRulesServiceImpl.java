/*
 * Handles rule and rule-group operations by passing each call to an IDynaRulesGestor while keeping
 * one exception contract. Every overriding method wraps its single gestor call in the same try
 * block. A FrameworkException is rethrown as it is, and any other Exception, runtime ones
 * included, is wrapped in a new FrameworkException, so callers only have to handle
 * FrameworkException. The finders return raw Collection values taken unchanged from the gestor.
 */
package ec.com.smx.framework.service;

import ec.com.smx.framework.dynarules.dto.RuleDto;
import ec.com.smx.framework.dynarules.dto.RuleGroupDto;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.gestor.IDynaRulesGestor;

import java.util.Collection;

public class DynaRulesServiceImpl implements IDynaRulesService {  
	
	/**
	 * Must be set through setGestor before use; if it is still null, the resulting
	 * NullPointerException is caught by the generic handler and reaches the caller wrapped in a
	 * FrameworkException.
	 */
	private IDynaRulesGestor  gestor;

	public IDynaRulesGestor getGestor() {
		return gestor;
	}

	public void setGestor(IDynaRulesGestor gestor) {
		this.gestor = gestor;
	}

	@Override
	public void createRule(RuleDto rule) throws FrameworkException {
		try {
		    gestor.createRule(rule);
		} 
		catch (FrameworkException e) {
			throw e;
		}
		catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	@Override
	public void createRuleGroup(RuleGroupDto group)	throws FrameworkException {
		try {
		    gestor.createRuleGroup(group);
		} 
		catch (FrameworkException e) {
			throw e;
		}
		catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	@Override
	public void deleteRule(RuleDto rule) throws FrameworkException {
		try {
		    gestor.deleteRule(rule);
		} 
		catch (FrameworkException e) {
			throw e;
		}
		catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	@Override
	public void deleteRuleGroup(RuleGroupDto group) throws FrameworkException {
		try {
		    gestor.deleteRuleGroup(group);
		} 
		catch (FrameworkException e) {
			throw e;
		}
		catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	@Override
	public Collection findRuleGroups() throws FrameworkException {
		try {
		    return gestor.findRuleGroups();
		} 
		catch (FrameworkException e) {
			throw e;
		}
		catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	@Override
	public Collection findRuleGroupsRequeridos(RuleGroupDto group) throws FrameworkException {
		try {
		    return gestor.findRuleGroupsRequeridos(group);
		} 
		catch (FrameworkException e) {
			throw e;
		}
		catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	@Override
	public Collection findRulesByGroup(RuleGroupDto group, boolean incluirRequerimientos)	throws FrameworkException {
		try {
		    return gestor.findRulesByGroup(group, incluirRequerimientos);
		} 
		catch (FrameworkException e) {
			throw e;
		}
		catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	@Override
	public void linkRuleGroups(RuleGroupDto group1, RuleGroupDto group2)throws FrameworkException {
		try {
		    gestor.linkRuleGroups(group1, group2);
		} 
		catch (FrameworkException e) {
			throw e;
		}
		catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	@Override
	public void unlinkRuleGroups(RuleGroupDto group1, RuleGroupDto group2)throws FrameworkException {
		try {
		    gestor.unlinkRuleGroups(group1, group2);
		} 
		catch (FrameworkException e) {
			throw e;
		}
		catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	@Override
	public void updateRule(RuleDto rule) throws FrameworkException {
		try {
		    gestor.updateRule(rule);
		} 
		catch (FrameworkException e) {
			throw e;
		}
		catch (Exception e) {
			throw new FrameworkException(e);
		}
		
	}

	@Override
	public void updateRuleGroup(RuleGroupDto group)	throws FrameworkException {
		try {
		    gestor.updateRuleGroup(group);
		} 
		catch (FrameworkException e) {
			throw e;
		}
		catch (Exception e) {
			throw new FrameworkException(e);
		}

	}

}
