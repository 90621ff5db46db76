/*
 * Manages rules, rule groups and directed links between groups, where a link from a source group
 * to a destination group means the source depends on the destination. Create, update and plain
 * delete calls go straight to the persistence object. The traversals are on top: breadth-first
 * walks over source-to-destination links, either to collect every group a group depends on,
 * ordered dependencies first, or to refuse a new link that would close a cycle. Deleting a group
 * first removes its rules and every link into or out of it. The walks end only because the link
 * graph has no cycle, which linkRuleGroups checks before it stores a link.
 */
package ec.com.smx.framework.gestor;

import ec.com.smx.framework.dynarules.dto.GroupMatrixDto;
import ec.com.smx.framework.dynarules.dto.RuleDto;
import ec.com.smx.framework.dynarules.dto.RuleGroupDto;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.persistence.IDynaRulesPersistence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <b>
 * Reglas dinamicas para contemplar y agrupar reglas
 * de validaciones y procesos en el sistema.
 * </b>  
 */
public class DynaRulesGestorImpl implements IDynaRulesGestor {
    
    // ////////////////////////////////////////////////////////////////////////
    // ATRIBUTOS
    // ////////////////////////////////////////////////////////////////////////
    
    private IDynaRulesPersistence persistence;

    // ////////////////////////////////////////////////////////////////////////
    // METODOS
    // ////////////////////////////////////////////////////////////////////////

    /**
     * Metodo public de la clase
     * 
     * @return
     */
    public IDynaRulesPersistence getPersistence() {
        // Every operation delegates to this object; it must be set through setPersistence before
        // use.
        return persistence;
    }
    
    /**
     * Metodo public de la clase
     * 
     * @param persistence
     */
    public void setPersistence(IDynaRulesPersistence persistence) {
        this.persistence = persistence;
    }
    
    /**
     * @see ec.com.smx.framework.gestor.IDynaRulesGestor#createRule(ec.com.smx.framework.dynarules.dto.RuleDto)
     */
    @Override
    public void createRule(RuleDto rule) throws FrameworkException {
        persistence.createRule(rule);
    }
    
    /**
     * @see ec.com.smx.framework.gestor.IDynaRulesGestor#createRuleGroup(ec.com.smx.framework.dynarules.dto.RuleGroupDto)
     */
    @Override
    public void createRuleGroup(RuleGroupDto group) throws FrameworkException {
        persistence.createRuleGroup(group);
    }
    
    /**
     * @see ec.com.smx.framework.gestor.IDynaRulesGestor#deleteRule(ec.com.smx.framework.dynarules.dto.RuleDto)
     */
    @Override
    public void deleteRule(RuleDto rule) throws FrameworkException {
        persistence.deleteRule(rule);
    }
    
    /**
     * @see ec.com.smx.framework.gestor.IDynaRulesGestor#deleteRuleGroup(ec.com.smx.framework.dynarules.dto.RuleGroupDto)
     */
    @Override
    @SuppressWarnings({"rawtypes" })
    public void deleteRuleGroup(RuleGroupDto group) throws FrameworkException {
        // Rules go first, then outgoing links, then incoming links, so no rule or link still
        // refers to the group when the group itself is deleted.
        Iterator rules = persistence.findRuleByRuleGroup(group).iterator();
        while (rules.hasNext()) {
            RuleDto rule = (RuleDto) rules.next();
            deleteRule(rule);
        }
        // Each link where this group is the source is removed through unlinkRuleGroups, which
        // reloads the link by its key before deleting it.
        Iterator matrixPoints = persistence.findGroupMatrixBySourceGroup(group).iterator();
        while (matrixPoints.hasNext()) {
            GroupMatrixDto matrix = (GroupMatrixDto) matrixPoints.next();
            unlinkRuleGroups(group, matrix.getDestinationGroup());
        }
        // The second query finds links where the group is the destination, so groups that depend
        // on it are unlinked as well.
        matrixPoints = persistence.findGroupMatrixByDestinationGroup(group).iterator();
        while (matrixPoints.hasNext()) {
            GroupMatrixDto matrix = (GroupMatrixDto) matrixPoints.next();
            unlinkRuleGroups(matrix.getSourceGroup(), group);
        }
        persistence.deleteRuleGroup(group);
    }
    
    /**
     * @see ec.com.smx.framework.gestor.IDynaRulesGestor#findRuleGroups()
     */
    @Override
    public Collection findRuleGroups() throws FrameworkException {
        // Returns every group as given by persistence, with no filtering or ordering here.
        return persistence.findRuleGroups();
    }
    
    /**
     * @see ec.com.smx.framework.gestor.IDynaRulesGestor#findRuleGroupsRequeridos(ec.com.smx.framework.dynarules.dto.RuleGroupDto)
     */
    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Collection findRuleGroupsRequeridos(RuleGroupDto group) throws FrameworkException {
        // This is a breadth-first walk over source-to-destination links. Each level's destinations
        // are prepended to the result, and a group seen again is moved forward rather than added
        // twice, and queued again so that its own dependencies move ahead of it. With A→B, A→C
        // and B→C, the result is [C, B]: dependencies come before the groups that need them, and
        // the start group is excluded.
        ArrayList<RuleGroupDto> result = new ArrayList<RuleGroupDto>();
        // Collects the destinations of the group just taken from the queue; it is cleared after
        // each group, so each addAll prepends one group's direct dependencies.
        ArrayList<RuleGroupDto> listagrupos = new ArrayList<RuleGroupDto>();
        ArrayList<RuleGroupDto> cola = new ArrayList<RuleGroupDto>();
        cola.add(group);
        while (!cola.isEmpty()) {
            RuleGroupDto group1 = cola.remove(0);
            ArrayList<GroupMatrixDto> matrixDependencias = new ArrayList<GroupMatrixDto>(
            		persistence.findGroupMatrixBySourceGroup(group1));
            for (int i = 0; i < matrixDependencias.size(); i++) {
            	GroupMatrixDto groupMatrix = matrixDependencias.get(i);
                RuleGroupDto group2 = groupMatrix.getDestinationGroup();
                listagrupos.add(group2);
                int indiceYaExistente = -1;
                // This is a linear search by groupId. When a match is found, that group is removed
                // here and reinserted at the front by addAll below, and queued again.
                for (int j = 0; indiceYaExistente == -1 && j < result.size(); j++) {
                    RuleGroupDto group3 = result.get(j);
                    if (group2.getGroupId().equals(group3.getGroupId())) {
                        indiceYaExistente = j;
                    }
                }
                if (indiceYaExistente != -1) {
                    result.remove(indiceYaExistente);
                }
                // Every destination is queued, including one that was already in the result, so on
                // a graph where many paths share nodes, a node can be processed several times.
                cola.add(group2);
            }
            result.addAll(0, listagrupos);
            listagrupos.clear();
        }
        return result;
    }
    
    /**
     * @see ec.com.smx.framework.gestor.IDynaRulesGestor#findRulesByGroup(ec.com.smx.framework.dynarules.dto.RuleGroupDto, boolean)
     */
    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Collection findRulesByGroup(RuleGroupDto group, boolean incluirRequerimientos) throws FrameworkException {
        // The group's own rules form the start of the list, and the rules of the required groups
        // are prepended to them.
        ArrayList<RuleDto> result = new ArrayList<RuleDto>(persistence.findRuleByRuleGroup(group));
        if (incluirRequerimientos) {
            ArrayList<RuleDto> colecciones = new ArrayList<RuleDto>();
            // Groups come in dependency-first order. With A needing B and C, and B needing C, the
            // required groups are [C, B], so the final list is C's rules, then B's, then A's own
            // rules.
            Iterator<RuleGroupDto> ruleGroupsRequeridos = findRuleGroupsRequeridos(group).iterator();
            while (ruleGroupsRequeridos.hasNext()) {
                RuleGroupDto ruleGroup = ruleGroupsRequeridos.next();
                Collection<RuleDto> rules = persistence.findRuleByRuleGroup(ruleGroup);
                colecciones.addAll(rules);
            }
            result.addAll(0, colecciones);
        }
        return result;
    }
    
    /**
     * @see ec.com.smx.framework.gestor.IDynaRulesGestor#linkRuleGroups(ec.com.smx.framework.dynarules.dto.RuleGroupDto, ec.com.smx.framework.dynarules.dto.RuleGroupDto)
     */
    @Override
    public void linkRuleGroups(RuleGroupDto group1, RuleGroupDto group2) throws FrameworkException {
        // Groups are compared by groupId, not by object identity, here and in both traversals.
        if (group1.getGroupId().equals(group2.getGroupId())) {
            throw new FrameworkException("Cannot link a rule group to itself");
        }
        // Adding group1→group2 closes a cycle if group2 already reaches group1. For example, with
        // B→A stored, linking A→B walks from B, finds A and is rejected.
        if (ruleGroupDepends(group2, group1)) {
            throw new FrameworkException("Circular Dependencies are not allowed");
        }
        GroupMatrixDto groupMatrix = new GroupMatrixDto();
        groupMatrix.getClavePrimaria().setSourceGroupId(group1.getGroupId());
        groupMatrix.getClavePrimaria().setDestinationGroupId(group2.getGroupId());
        persistence.createGroupMatrix(groupMatrix);
    }
    
    /**
     * Indica si group1 depende, directa o indirectamente, de group2.
     * 
     * @param group1
     * @param group2
     * @return
     * @throws FrameworkException
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private boolean ruleGroupDepends(RuleGroupDto group1, RuleGroupDto group2) throws FrameworkException {
        // Breadth-first walk from group1 with no visited set; a node reachable by two paths is
        // expanded twice, which is finite only because the graph has no cycle.
        ArrayList<RuleGroupDto> cola = new ArrayList<RuleGroupDto>();
        cola.add(group1);
        while (!cola.isEmpty()) {
            RuleGroupDto group = cola.remove(0);
            Iterator<GroupMatrixDto> iteratorMatrix = persistence.findGroupMatrixBySourceGroup(group).iterator();
            while (iteratorMatrix.hasNext()) {
                GroupMatrixDto groupMatrix = iteratorMatrix.next();
                RuleGroupDto group3 = groupMatrix.getDestinationGroup();
                // Stops at the first link whose destination is group2; false means the whole
                // reachable set was walked without a match.
                if (group3.getGroupId().equals(group2.getGroupId())) {
                    return true;
                }
                cola.add(group3);
            }
        }
        return false;
    }
    
    /**
     * @see ec.com.smx.framework.gestor.IDynaRulesGestor#unlinkRuleGroups(ec.com.smx.framework.dynarules.dto.RuleGroupDto, ec.com.smx.framework.dynarules.dto.RuleGroupDto)
     */
    @Override
    public void unlinkRuleGroups(RuleGroupDto group1, RuleGroupDto group2) throws FrameworkException {
        GroupMatrixDto groupMatrix = new GroupMatrixDto();
        groupMatrix.getClavePrimaria().setSourceGroupId(group1.getGroupId());
        groupMatrix.getClavePrimaria().setDestinationGroupId(group2.getGroupId());
        // The link is looked up by its composite key (source id, destination id), and the loaded
        // object, not the new DTO, is passed to delete.
        groupMatrix = persistence.findGroupMatrixById(groupMatrix.getClavePrimaria());
        persistence.deleteGroupMatrix(groupMatrix);
    }
    
    /**
     * @see ec.com.smx.framework.gestor.IDynaRulesGestor#updateRule(ec.com.smx.framework.dynarules.dto.RuleDto)
     */
    @Override
    public void updateRule(RuleDto rule) throws FrameworkException {
        // Passed straight to persistence; changing a rule does not touch group links.
        persistence.updateRule(rule);
    }
    
    /**
     * @see ec.com.smx.framework.gestor.IDynaRulesGestor#updateRuleGroup(ec.com.smx.framework.dynarules.dto.RuleGroupDto)
     */
    @Override
    public void updateRuleGroup(RuleGroupDto group) throws FrameworkException {
        persistence.updateRuleGroup(group);
    }
}
