package ec.com.smx.framework.service;

import ec.com.smx.framework.dynarules.dto.RuleDto;
import ec.com.smx.framework.dynarules.dto.RuleGroupDto;
import ec.com.smx.framework.exception.FrameworkException;

import java.util.Collection;

/**
 * Servicio para el framework de reglas din&aacute;micas
 */
public interface IDynaRulesService {
	/**
	 * Permite agregar la definici&oacute;n de una regla
	 * Add Rule
	 * 
	 * @param newRule
	 * 			Regla a ingresar
	 * @throws FrameworkException
	 * 			Excepci&oacute;n para errores del Framework
	 */
	void createRule(RuleDto newRule) throws FrameworkException;
	/**
	 * Permite modificar la definici&oacute;n de una regla
	 * Update Rule
	 * 
	 * @param editedRule
	 * 			Regla a editar
	 * @throws FrameworkException
	 * 			Excepci&oacute;n para errores del Framework
	 */
	void updateRule(RuleDto editedRule) throws FrameworkException;
	/**
	 * Permite eliminar la definici&oacute;n de una regla y su relaci&oacute;n con el contexto al cual esta asociada
	 * 
	 * @param existingRule
	 * 			Regla a eliminar
	 * @throws FrameworkException
	 * 			Excepci&oacute;n para errores del Framework
	 */
	void deleteRule(RuleDto existingRule) throws FrameworkException;
	/**
	 * Permite agregar un grupo de reglas
	 * 
	 * @param newRuleGroup
	 * 			Grupo de reglas a agregar
	 * @throws FrameworkException
	 * 			Excepci&oacute;n para errores del Framework
	 */
	void createRuleGroup(RuleGroupDto newRuleGroup) throws FrameworkException;
	/**
	 * Permite modificar un grupo de reglas
	 * 
	 * @param updatedRuleGroup
	 * 			Grupo de regla Editado
	 * @throws FrameworkException
	 * 			Excepci&oacute;n para errores del Framework
	 */
	void updateRuleGroup(RuleGroupDto updatedRuleGroup) throws FrameworkException;
	/**
	 * Permite eliminar un grupo de reglas
	 * 
	 * @param existingRuleGroup
	 * 			Grupo de reglas a eliminar
	 * @throws FrameworkException
	 * 			Excepci&oacute;n para errores del Framework
	 */
	void deleteRuleGroup(RuleGroupDto existingRuleGroup) throws FrameworkException;
	/**
	 * Permite agregar la relaci&oacute;n entre 2 grupos de reglas de tipo requerido
	 * 
	 * @param primaryRuleGroup
	 * 			Primer elemento de la relaci&oacute;n
	 * @param requiredRuleGroup
	 * 			Segundo elemento de la relaci&oacute;n
	 * @throws FrameworkException
	 * 			Excepci&oacute;n para errores del Framework
	 */
	void linkRuleGroups(RuleGroupDto primaryRuleGroup, RuleGroupDto requiredRuleGroup) throws FrameworkException;
	/**
	 * Permite remover la relaci&oacute;n entre 2 grupos de reglas de tipo requerido
	 * 
	 * @param primaryRuleGroup
	 * 			Primer elemento de la relaci&oacute;n
	 * @param requiredRuleGroup
	 * 			Segundo elemento de la relaci&oacute;n
	 * @throws FrameworkException
	 * 			Excepci&oacute;n para errores del Framework
	 */
	void unlinkRuleGroups(RuleGroupDto primaryRuleGroup, RuleGroupDto requiredRuleGroup) throws FrameworkException;
	/**
	 * Permite obtener un listado de todos los grupos de reglas requeridos por un grupo particular
	 * 
	 * @param primaryRuleGroup
	 * 			Grupo padre a consultar
	 * @return requiredRuleGroup
	 * 			Listado de grupos de reglas requeridos
	 * @throws FrameworkException
	 * 			Excepci&oacute;n para errores del Framework
	 */
	Collection findRuleGroupsRequeridos(RuleGroupDto primaryRuleGroup) throws FrameworkException;
	/**
	 * Permite obtener un listado de reglas pertenecientes a un grupo
	 * 
	 * @param ruleGroup
	 * 			Grupo de reglas
	 * @param includeExterior
	 * 			Bandera para incluir las reglas de los grupos requeridos
	 * @return rules
	 * 			Listado de reglas
	 * @throws FrameworkException
	 * 			Excepci&oacute;n para errores del Framework
	 */
	Collection findRulesByGroup(RuleGroupDto ruleGroup, boolean includeExterior) throws FrameworkException;
	/**
	 * Permite obtener el listado de grupos de reglas pertenecientes a un contexto traducido
	 * 
	 * @return ruleGroups
	 * 			Listado de grupos de reglas
	 * @throws FrameworkException
	 * 			Excepci&oacute;n para errores del Framework
	 */
	Collection findRuleGroups() throws FrameworkException;
}
