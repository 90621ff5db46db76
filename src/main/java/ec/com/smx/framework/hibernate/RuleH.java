/*
 * Reads RuleDto entities by primary key, by owning group, or by group together with a
 * display-order or load-order value. The constructor stores the entity name, the alias, the base
 * "from" query and the sort property ruleLoadOrder in inherited settings. Each finder appends a
 * where clause to that base, and an order by clause when the sort property is non-empty. Parameter
 * values are paired with Hibernate types by their runtime class and passed to the inherited
 * findObjets.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.dynarules.dto.RuleDto;
import ec.com.smx.framework.dynarules.dto.RuleGroupDto;
import ec.com.smx.framework.exception.FrameworkException;

import java.util.Collection;
import java.util.Date;

import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.Type;

public class RuleH extends AbstractH3 {

    public RuleH() {
        super.setDtoPackage("ec.com.smx.framework.dynarules.dto");
        super.setObjAlias("RULEDTO");
        super.setObjPojo(RuleDto.class.getName());
        String query = "from " + this.getObjPojo() + " " + this.getObjAlias();
        super.setObjView(query);
        // Because the sort property is set here, every finder below sorts its results by
        // RULEDTO.ruleLoadOrder.
        super.setObjName("ruleLoadOrder");
    }

    public RuleDto findObjectById(String ruleId) throws FrameworkException {
        try {
            return (RuleDto) getHibernateTemplate().get(RuleDto.class, ruleId);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    /**
     * Matches the group's id against the rule's groupId property. rulegroup must be non-null, or
     * getGroupId throws before any query runs.
     */
    public Collection findByRuleGroup(RuleGroupDto rulegroup) throws FrameworkException {
        Collection col = null;
        String query = super.getObjView() + " where " + super.getObjAlias() + ".groupId = ? "
                + ((super.getObjName() != null && !super.getObjName().equals("")) ? " order by " + super.getObjAlias() + "." + super.getObjName() : "");
        Object[] params = {rulegroup.getGroupId()};
        // Maps each parameter to a Hibernate type by its runtime class: String, Integer, Long or
        // Date. A null value or any other class leaves that slot of tipos null.
        Type[] tipos = new Type[params.length];
        for (int i = 0; i < tipos.length; i++) {
            if (params[i] instanceof String) {
                tipos[i] = StandardBasicTypes.STRING;
            } else if (params[i] instanceof Integer) {
                tipos[i] = StandardBasicTypes.INTEGER;
            } else if (params[i] instanceof Long) {
                tipos[i] = StandardBasicTypes.LONG;
            } else if (params[i] instanceof Date) {
                tipos[i] = StandardBasicTypes.DATE;
            }
        }
        col = super.findObjets(query, params, tipos);
        return col;
    }

    /**
     * Returns rules of the group at the given display order, sorted by load order. The group id is
     * bound first and the order second, matching the order of the placeholders.
     */
    public Collection findByDisplayOrder(String groupId, Integer ruleDisplayOrder) throws FrameworkException {
        Collection col = null;
        String query = super.getObjView()
                + " where "
                + super.getObjAlias()
                + ".groupId = ? "
                + " and "
                + super.getObjAlias()
                + ".ruleDisplayOrder = ? "
                + ((super.getObjName() != null && !super.getObjName().equals("")) ? " order by " + super.getObjAlias() + "." + super.getObjName()
                        : "");
        Object[] params = { groupId, ruleDisplayOrder };
        Type[] tipos = new Type[params.length];

        for (int i = 0; i < tipos.length; i++) {
            if (params[i] instanceof String) {
                tipos[i] = StandardBasicTypes.STRING;
            } else if (params[i] instanceof Integer) {
                tipos[i] = StandardBasicTypes.INTEGER;
            } else if (params[i] instanceof Long) {
                tipos[i] = StandardBasicTypes.LONG;
            } else if (params[i] instanceof Date) {
                tipos[i] = StandardBasicTypes.DATE;
            }
        }
        col = super.findObjets(query, params, tipos);
        return col;
    }

    /**
     * Same as findByDisplayOrder but filters on ruleLoadOrder, which is also the property the
     * results are sorted by.
     */
    public Collection findByLoadOrder(String groupId, Integer ruleLoadOrder) throws FrameworkException {
        Collection col = null;
        String query = super.getObjView()
                + " where "
                + super.getObjAlias()
                + ".groupId = ? "
                + " and "
                + super.getObjAlias()
                + ".ruleLoadOrder = ? "
                + ((super.getObjName() != null && !super.getObjName().equals("")) ? " order by " + super.getObjAlias() + "." + super.getObjName()
                        : "");
        Object[] params = { groupId, ruleLoadOrder };
        Type[] tipos = new Type[params.length];

        for (int i = 0; i < tipos.length; i++) {
            if (params[i] instanceof String) {
                tipos[i] = StandardBasicTypes.STRING;
            } else if (params[i] instanceof Integer) {
                tipos[i] = StandardBasicTypes.INTEGER;
            } else if (params[i] instanceof Long) {
                tipos[i] = StandardBasicTypes.LONG;
            } else if (params[i] instanceof Date) {
                tipos[i] = StandardBasicTypes.DATE;
            }
        }
        col = super.findObjets(query, params, tipos);
        return col;
    }
}
