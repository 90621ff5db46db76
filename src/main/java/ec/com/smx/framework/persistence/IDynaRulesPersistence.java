/*
 * Declares the storage operations for dynamic rules: lookups plus create, update and delete for
 * rule groups and rules, and lookups, creation and deletion for group-matrix entries that pair a
 * source group with a destination group. Every method reports failure through FrameworkException.
 * The matrix finders take whole RuleGroupDto objects rather than ids.
 */
package ec.com.smx.framework.persistence;

import ec.com.smx.framework.dynarules.dto.GroupMatrixDto;
import ec.com.smx.framework.dynarules.dto.RuleDto;
import ec.com.smx.framework.dynarules.dto.RuleGroupDto;
import ec.com.smx.framework.dynarules.dto.id.GroupMatrixID;
import ec.com.smx.framework.exception.FrameworkException;

import java.util.Collection;

public interface IDynaRulesPersistence
{

    // ---------------------------------------
    // Reglas por Grupo Origen y Grupo Destino
    // ---------------------------------------
    GroupMatrixDto findGroupMatrixById(GroupMatrixID id) throws FrameworkException;

    /**
     * Returns a raw Collection, so the signature does not fix the element type and callers must
     * cast each element.
     */
    Collection findGroupMatrixBySourceGroup(RuleGroupDto sourceGroup) throws FrameworkException;

    Collection findGroupMatrixByDestinationGroup(RuleGroupDto destinationGroup) throws FrameworkException;

    // ---------------------------------------
    // Grupos de Reglas
    // ---------------------------------------
    RuleGroupDto findRuleGroupById(String id) throws FrameworkException;

    Collection findRuleGroups() throws FrameworkException;

    void createRuleGroup(RuleGroupDto newRuleGroupDto) throws FrameworkException;

    void updateRuleGroup(RuleGroupDto ruleGroup) throws FrameworkException;

    void deleteRuleGroup(RuleGroupDto ruleGroupDto) throws FrameworkException;

    // ---------------------------------------
    // Reglas
    // ---------------------------------------
    RuleDto findRuleById(String id) throws FrameworkException;

    Collection findRuleByRuleGroup(RuleGroupDto ruleGroup) throws FrameworkException;

    /**
     * Takes the whole RuleDto and returns a raw Collection; the element type is not given by the
     * signature.
     */
    Collection findParametersByRule(RuleDto rule) throws FrameworkException;

    void createRule(RuleDto rule) throws FrameworkException;

    void updateRule(RuleDto ruleDto) throws FrameworkException;

    void deleteRule(RuleDto rule) throws FrameworkException;


    /**
     * Group-matrix entries have create and delete but no update operation declared, so changing an
     * entry means deleting it and creating a new one.
     */
    void createGroupMatrix(GroupMatrixDto groupMatrixDto) throws FrameworkException;

    void deleteGroupMatrix(GroupMatrixDto groupMatrix) throws FrameworkException;

}
