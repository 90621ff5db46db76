package ec.com.smx.framework.gestor;

import ec.com.smx.framework.dynarules.dto.RuleDto;
import ec.com.smx.framework.dynarules.dto.RuleGroupDto;
import ec.com.smx.framework.exception.FrameworkException;

import java.util.Collection;

/**
 * Operations on dynamic rules and rule groups. Every method reports any failure as
 * FrameworkException. Groups can be linked to one another with linkRuleGroups and unlinked with
 * unlinkRuleGroups. findRuleGroupsRequeridos returns the groups required by a given group, and
 * findRulesByGroup returns the rules of one group. The collections returned are untyped, so
 * callers have to cast their elements themselves.
 */
public interface IDynaRulesGestor {

	/**
	 * Crea una nueva regla en el framework.
	 * 
	 * @param rule
	 * @throws FrameworkException
	 *             Si hay algun problema.
	 */
	public void createRule(RuleDto rule) throws FrameworkException;

	/**
	 * Actualiza informacion de la regla en el framework.
	 * 
	 * @param rule
	 * @throws FrameworkException
	 *             Si hay algun problema.
	 */
	public void updateRule(RuleDto rule) throws FrameworkException;

	/**
	 * Elimina una regla existente en el framework.
	 * 
	 * @param rule
	 * @throws FrameworkException
	 *             Si hay algun problema.
	 */
	public void deleteRule(RuleDto rule) throws FrameworkException;

	/**
	 * Crea un nuevo grupo de reglas en el framework.
	 * 
	 * @param ruleGroup
	 * @throws FrameworkException
	 *             Si hay algun problema.
	 */
	public void createRuleGroup(RuleGroupDto ruleGroup)
			throws FrameworkException;

	/**
	 * Actualiza informacion del grupo de reglas en el framework.
	 * 
	 * @param ruleGroup
	 * @throws FrameworkException
	 *             Si hay algun problema.
	 */
	public void updateRuleGroup(RuleGroupDto ruleGroup)
			throws FrameworkException;

	/**
	 * Elimina un grupo de reglas existente en el framework.
	 * 
	 * @param ruleGroup
	 * @throws FrameworkException
	 *             Si hay algun problema.
	 */
	public void deleteRuleGroup(RuleGroupDto ruleGroup)
			throws FrameworkException;

	/**
	 * Crea una relacion entre grupos de reglas en el framework.
	 * 
	 * @param rulegrupo1
	 * @param rulegrupo2
	 * @throws FrameworkException
	 *             Si hay algun problema.
	 */
	public void linkRuleGroups(RuleGroupDto rulegrupo1, RuleGroupDto rulegrupo2)
			throws FrameworkException;

	/**
	 * Elimina una relacion entre grupos de reglas en el framework.
	 * 
	 * @param group1
	 * @param group2
	 * @throws FrameworkException
	 *             Si hay algun problema.
	 */
	public void unlinkRuleGroups(RuleGroupDto group1, RuleGroupDto group2)
			throws FrameworkException;

	/**
	 * Devuelve una coleccion de todos los grupos requeridos por un grupo de
	 * reglas.
	 * 
	 * @param ruleGroup
	 * @return la coleccion.
	 * @throws FrameworkException
	 *             Si hay algun problema.
	 */
	public Collection findRuleGroupsRequeridos(RuleGroupDto ruleGroup)
			throws FrameworkException;

	/**
	 * Devuelve una coleccion de todas las reglas de un grupo de reglas.
	 * 
	 * @param ruleGroup
	 * @param details
	 * @return la coleccion.
	 * @throws FrameworkException
	 *             Si hay algun problema.
	 */
	public Collection findRulesByGroup(RuleGroupDto ruleGroup, boolean details)
			throws FrameworkException;

	/**
	 * Devuelve una coleccion de todos los grupos de reglas.
	 * 
	 * @return la coleccion.
	 * @throws FrameworkException
	 *             Si hay algun problema.
	 */
	public Collection findRuleGroups() throws FrameworkException;

}
