/*
 * Reads RuleGroupDto entities, either one by primary key or all at once, using an HQL base query
 * that the constructor stores in the inherited object-view setting.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.dynarules.dto.RuleGroupDto;
import ec.com.smx.framework.exception.FrameworkException;

import java.util.Collection;

public class RuleGroupH extends AbstractH3 {

    /**
     * Runs before findAll can work, because findAll reads the stored view; the entity class name
     * and alias set here are concatenated into "from <class name> RULEGROUPDTO".
     */
    public RuleGroupH() {
        super.setDtoPackage("ec.com.smx.framework.dynarules.dto");
        super.setObjAlias("RULEGROUPDTO");
        super.setObjPojo(RuleGroupDto.class.getName());
        String query = "from " + this.getObjPojo() + " " + this.getObjAlias();
        super.setObjView(query);
    }

    public RuleGroupDto findObjectById(String groupId) throws FrameworkException {
        try {
            return (RuleGroupDto) getHibernateTemplate().get(RuleGroupDto.class, groupId);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    public Collection findAll() throws FrameworkException {
        try {
            String query = this.getObjView();
            return getHibernateTemplate().find(query);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }
}
