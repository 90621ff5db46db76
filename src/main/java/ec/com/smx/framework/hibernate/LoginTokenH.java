/*
 * Gives Hibernate Criteria access to LoginTokenDto. The constructor fills the AbstractH3 settings:
 * package, alias, id and name properties, entity name and a "from" view. The two readers instead
 * build Criteria on the current session directly and wrap any error in FrameworkException without
 * logging.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.security.dto.LoginTokenDto;

import java.util.Collection;

import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class LoginTokenH extends AbstractH3 {
		
	public LoginTokenH(){
		super.setDtoPackage(FrameworkMessages.getString("ec.com.smx.framework.security.dto"));
		super.setObjAlias("logintoken");
		super.setObjId("tokenId");
		super.setObjName("userId");
		super.setObjPojo("LoginTokenDto");
		// Built after the setters above, because it reads back the package, entity name and alias
		// they stored.
		String query = "from " + getDtoPackage() + "." +getObjPojo()+" "+getObjAlias()+" ";
	    super.setObjView(query);
	}
	
	public LoginTokenDto getTokenById(String id) throws FrameworkException {
		
		try {
			// uniqueResult returns null when no token has this id and throws when several match.
			// That exception is wrapped like any other.
			return (LoginTokenDto) getSession().createCriteria(LoginTokenDto.class)
				.add(Restrictions.eq("tokenId", id)).uniqueResult();
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
	
	public Collection getTokens() throws FrameworkException {
		try {
			// Oldest tokens come first, ordered by ascending createDate.
			return getSession().createCriteria(LoginTokenDto.class).addOrder(Order.asc("createDate")).list();
		}catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
}
