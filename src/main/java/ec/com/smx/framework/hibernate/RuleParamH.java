/*
 * Reads RuleParamDto entities by their composite RuleParamID key, by owning rule, or by rule and
 * parameter order. The constructor stores the base HQL and the alias in inherited settings. The
 * finders append where clauses on the key's ruleId and pass their values to the inherited
 * findObjets, with types chosen by runtime class. No sort property is set here, so an order by
 * clause is appended only if the inherited setting already holds one.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.dynarules.dto.RuleDto;
import ec.com.smx.framework.dynarules.dto.RuleParamDto;
import ec.com.smx.framework.dynarules.dto.id.RuleParamID;
import ec.com.smx.framework.exception.FrameworkException;

import java.util.Collection;
import java.util.Date;

import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.Type;

public class RuleParamH extends AbstractH3 {

    public RuleParamH() {
        super.setDtoPackage("ec.com.smx.framework.dynarules.dto");
        super.setObjAlias("RULEPARAMDTO");
        super.setObjPojo(RuleParamDto.class.getName());
        String query = "from " + this.getObjPojo() + " " + this.getObjAlias();
        super.setObjView(query);
    }

    /**
     * The lookup uses the whole composite RuleParamID object as the identifier.
     */
    public RuleParamDto findObjectById(RuleParamID id) throws FrameworkException {
        try {
            return (RuleParamDto) getHibernateTemplate().get(RuleParamDto.class, id);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    public Collection findByRule(RuleDto rule) throws FrameworkException {
        Collection col = null;
        // The rule id is a component of the composite key, so it is reached through clavePrimaria
        // rather than a plain property.
        String query = super.getObjView() + " where " + super.getObjAlias() + ".clavePrimaria.ruleId = ? "
                + ((super.getObjName() != null && !super.getObjName().equals("")) ? " order by " + super.getObjAlias() + "." + super.getObjName() : "");
        // rule must be non-null; its id is the only parameter and is typed STRING when it is a
        // String.
        Object[] params = {rule.getRuleId()};
        // Uses the same type mapping as in RuleH: String, Integer, Long and Date get the matching
        // Hibernate type, and anything else, including null, leaves that slot null.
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
     * Finds the parameters of a rule at a given paramOrder. ruleId is bound before paramOrder to
     * match the placeholders, and a null paramOrder is passed with a null type.
     */
    public Collection findByDisplayOrder(String ruleId, Integer paramOrder) throws FrameworkException {
        Collection col = null;
        String query = super.getObjView()
                + " where "
                + super.getObjAlias()
                + ".clavePrimaria.ruleId = ? "
                + " and "
                + super.getObjAlias()
                + ".paramOrder = ? "
                + ((super.getObjName() != null && !super.getObjName().equals("")) ? " order by " + super.getObjAlias() + "." + super.getObjName()
                        : "");
        Object[] params = { ruleId, paramOrder };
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
