package ec.com.smx.framework.persistence;

import ec.com.smx.framework.dynarules.dto.GroupMatrixDto;
import ec.com.smx.framework.dynarules.dto.RuleDto;
import ec.com.smx.framework.dynarules.dto.RuleGroupDto;
import ec.com.smx.framework.dynarules.dto.id.GroupMatrixID;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.hibernate.GroupMatrixH;
import ec.com.smx.framework.hibernate.RuleGroupH;
import ec.com.smx.framework.hibernate.RuleH;
import ec.com.smx.framework.hibernate.RuleParamH;

import java.util.Collection;

/**
 * <p>
 * Esta clase, que implementa la interface 
 * {@link IDynaRulesPersistence}, 
 * delega las operaciones de reglas din&aacute;micas
 * a la capa de persistencia
 * </p>
 * 
 * @see IDynaRulesPersistence
 */
public class DynaRulesPersistenceImpl implements IDynaRulesPersistence {



	/**
	 * The helpers are set only through the setters, and none is checked for null. An unset helper
	 * surfaces as a NullPointerException at the first call that uses it.
	 */
	private RuleGroupH ruleGroupH;
	private RuleH ruleH;
	private RuleParamH ruleParamH;
	private GroupMatrixH groupMatrixH;
	
	
	/**
	 * Obtiene un {@link GroupMatrixH}
	 * 
	 * @return {@link GroupMatrixH}
	 */
	public GroupMatrixH getGroupMatrixH() {
		return groupMatrixH;
	}

	/**
	 * Establece el {@link GroupMatrixH}
	 * 
	 * @param groupMatrixH
	 */
	public void setGroupMatrixH(GroupMatrixH groupMatrixH) {
		this.groupMatrixH = groupMatrixH;
	}

	/**
	 * Obtiene un {@link RuleGroupH}
	 * 
	 * @return {@link RuleGroupH}
	 */
	public RuleGroupH getRuleGroupH() {
		return ruleGroupH;
	}

	/**
	 * Establece el {@link RuleGroupH}
	 * 
	 * @param ruleGroupH
	 */
	public void setRuleGroupH(RuleGroupH ruleGroupH) {
		this.ruleGroupH = ruleGroupH;
	}

	/**
	 * Obtiene un {@link RuleH}
	 * 
	 * @return {@link RuleH}
	 */
	public RuleH getRuleH() {
		return ruleH;
	}

	/**
	 * Establece el {@link RuleH}
	 * 
	 * @param ruleH
	 */
	public void setRuleH(RuleH ruleH) {
		this.ruleH = ruleH;
	}

	/**
	 * Obtiene un {@link RuleParamH}
	 * 
	 * @return {@link RuleParamH}
	 */
	public RuleParamH getRuleParamH() {
		return ruleParamH;
	}

	/**
	 * Establece el {@link RuleParamH}
	 * 
	 * @param ruleParamH
	 */
	public void setRuleParamH(RuleParamH ruleParamH) {
		this.ruleParamH = ruleParamH;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection findGroupMatrixByDestinationGroup(
			RuleGroupDto rulegroup) throws FrameworkException {
		// No method in this class catches anything. Every exception from a helper reaches the
		// caller exactly as thrown, and no HibernateDAOException is turned into a
		// FrameworkException here.
		return groupMatrixH.findByDestinationGroup(rulegroup);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public GroupMatrixDto findGroupMatrixById(GroupMatrixID id)
			throws FrameworkException {
		// The id is passed to findObjectById unchanged. A null result passes through the cast, and
		// a result of another type throws ClassCastException.
		return (GroupMatrixDto) groupMatrixH.findObjectById(id);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection findGroupMatrixBySourceGroup(
			RuleGroupDto rulegroup) throws FrameworkException {
		return groupMatrixH.findBySourceGroup(rulegroup);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection findParametersByRule(RuleDto rule)
			throws FrameworkException {
		return ruleParamH.findByRule(rule);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public RuleDto findRuleById(String ruleId) throws FrameworkException {
		return (RuleDto) ruleH.findObjectById(ruleId);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection findRuleByRuleGroup(RuleGroupDto rulegroup)
			throws FrameworkException {
		return ruleH.findByRuleGroup(rulegroup);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public RuleGroupDto findRuleGroupById(String groupId)
			throws FrameworkException {
		return (RuleGroupDto) ruleGroupH.findObjectById(groupId);
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createGroupMatrix(GroupMatrixDto groupMatrix)
			throws FrameworkException {
		// Create, delete and update go straight to the helper. This class raises no
		// FrameworkException of its own, so what the helper throws is what the caller sees.
		groupMatrixH.create(groupMatrix);

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createRule(RuleDto rule) throws FrameworkException {
		ruleH.create(rule);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createRuleGroup(RuleGroupDto group) throws FrameworkException {
		ruleGroupH.create(group);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteGroupMatrix(GroupMatrixDto groupMatrix)
			throws FrameworkException {
		groupMatrixH.delete(groupMatrix);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteRule(RuleDto rule) throws FrameworkException {
		ruleH.delete(rule);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteRuleGroup(RuleGroupDto group) throws FrameworkException {
		ruleGroupH.delete(group);

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection findRuleGroups() throws FrameworkException {
		// No filter is applied here; the result is whatever findAll returns.
		return ruleGroupH.findAll();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateRule(RuleDto rule) throws FrameworkException {
		ruleH.update(rule);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateRuleGroup(RuleGroupDto group) throws FrameworkException {

		ruleGroupH.update(group);
	}

}
