/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.hibernate;

import ec.com.kruger.utilitario.dao.commons.annotations.ComparatorTypeField;
import ec.com.kruger.utilitario.dao.commons.annotations.EntityTrigger;
import ec.com.kruger.utilitario.dao.commons.annotations.INRestriction;
import ec.com.kruger.utilitario.dao.commons.annotations.NotInRestriction;
import ec.com.kruger.utilitario.dao.commons.annotations.NotPersistentField;
import ec.com.kruger.utilitario.dao.commons.annotations.OneToManyRelationField;
import ec.com.kruger.utilitario.dao.commons.annotations.RelationField;
import ec.com.kruger.utilitario.dao.commons.dto.AuditDTO;
import ec.com.kruger.utilitario.dao.commons.dto.NamedParameterQuery;
import ec.com.kruger.utilitario.dao.commons.dto.OrderBy;
import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;
import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.kruger.utilitario.dao.commons.enumeration.ComparatorTypeEnum;
import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.persistence.PostPersist;
import javax.persistence.PostRemove;
import javax.persistence.PostUpdate;

import org.hibernate.Criteria;
import org.hibernate.EntityMode;
import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Junction;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.engine.SessionFactoryImplementor;
import org.hibernate.engine.SessionImplementor;
import org.hibernate.impl.CriteriaImpl;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.transform.ResultTransformer;
import org.hibernate.type.AssociationType;
import org.hibernate.type.ComponentType;
import org.hibernate.type.Type;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Generic DAO: writes that flush at once and stamp audit fields, and query by template on Hibernate
 * Criteria. The entity class is always taken from the argument. Only mapped properties of a template
 * become restrictions. Every failure is thrown as {@link HibernateDAOException}.
 *
 * @param <T> the entity handled by the finders
 */
@SuppressWarnings("deprecation")
public class HibernateH<T extends SearchDTO> extends HibernateDaoSupport implements ApplicationContextAware {

	private static final String[] NO_FIELDS = new String[0];

	private ApplicationContext applicationContext;

	/**
	 * Context where the {@link EntityTrigger} beans are looked up.
	 */
	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;
	}

	/**
	 * Inserts the entity and flushes. An AuditDTO gets registerUserId = userId (when set) and
	 * registerDate = now (when null).
	 */
	public void crearObjeto(SearchDTO entity) {
		try {
			stampAudit(entity, true);
			getSession().save(entity);
			getSession().flush();
			fireTrigger(entity, PostPersist.class);
		} catch (RuntimeException e) {
			throw wrap(e);
		}
	}

	/**
	 * Updates the entity by merge (another instance with the same id may be in the session) and flushes.
	 * An AuditDTO gets lastModifierUserId = userId (when set) and lastModificationDate = now.
	 */
	public void actualizarObjeto(SearchDTO entity) {
		try {
			stampAudit(entity, false);
			getSession().merge(entity);
			getSession().flush();
			fireTrigger(entity, PostUpdate.class);
		} catch (RuntimeException e) {
			throw wrap(e);
		}
	}

	/**
	 * Deletes the row with the entity's id (the argument may carry only the id) and flushes. No row, no-op.
	 */
	public void eliminarObjeto(SearchDTO entity) {
		try {
			ClassMetadata metadata = metadata(entity);
			Object persistent = getSession().get(metadata.getEntityName(), identifier(metadata, entity));
			if (persistent != null) {
				getSession().delete(persistent);
				getSession().flush();
				fireTrigger(entity, PostRemove.class);
			}
		} catch (RuntimeException e) {
			throw wrap(e);
		}
	}

	/**
	 * {@link #crearObjeto(SearchDTO)} when no row has the entity's id, {@link #actualizarObjeto(SearchDTO)} otherwise.
	 */
	public void crearOactualizarObjetoHibernate(SearchDTO entity) {
		try {
			ClassMetadata metadata = metadata(entity);
			Serializable id = identifier(metadata, entity);
			if (id == null || getSession().get(metadata.getEntityName(), id) == null) {
				crearObjeto(entity);
			} else {
				actualizarObjeto(entity);
			}
		} catch (RuntimeException e) {
			throw wrap(e);
		}
	}

	/**
	 * Bulk HQL update of only the listed properties of the row with the entity's id.
	 *
	 * @param auditFields TRUE also sets lastModifierUserId/lastModificationDate of an AuditDTO
	 * @return the number of rows updated
	 */
	public Integer updateByID(T entity, String[] fieldsForUpdate, Boolean auditFields) {
		try {
			ClassMetadata metadata = metadata(entity);
			List<String> fields = new ArrayList<String>(Arrays.asList(fieldsForUpdate));
			if (Boolean.TRUE.equals(auditFields) && entity instanceof AuditDTO) {
				stampAudit(entity, false);
				for (String audit : new String[] {"lastModifierUserId", "lastModificationDate"}) {
					if (!fields.contains(audit) && Arrays.asList(metadata.getPropertyNames()).contains(audit)
							&& metadata.getPropertyValue(entity, audit, EntityMode.POJO) != null) {
						fields.add(audit);
					}
				}
			}
			List<String> paths = new ArrayList<String>();
			List<Object> values = new ArrayList<Object>();
			List<Type> types = new ArrayList<Type>();
			StringBuilder hql = new StringBuilder("update ").append(metadata.getEntityName()).append(" set ");
			for (String field : fields) {
				hql.append(paths.isEmpty() ? "" : ", ").append(field).append(" = :p").append(paths.size());
				paths.add(field);
				values.add(metadata.getPropertyValue(entity, field, EntityMode.POJO));
				types.add(metadata.getPropertyType(field));
			}
			String idName = metadata.getIdentifierPropertyName();
			Type idType = metadata.getIdentifierType();
			Object id = idName == null ? entity : identifier(metadata, entity);
			String where = " where ";
			if (idType.isComponentType()) {
				ComponentType component = (ComponentType) idType;
				Object[] idValues = component.getPropertyValues(id, EntityMode.POJO);
				for (int i = 0; i < idValues.length; i++) {
					hql.append(where).append(idName == null ? "" : idName + ".").append(component.getPropertyNames()[i]).append(" = :p").append(paths.size());
					where = " and ";
					paths.add(component.getPropertyNames()[i]);
					values.add(idValues[i]);
					types.add(component.getSubtypes()[i]);
				}
			} else {
				hql.append(where).append(idName).append(" = :p").append(paths.size());
				paths.add(idName);
				values.add(id);
				types.add(idType);
			}
			Query query = getSession().createQuery(hql.toString());
			for (int i = 0; i < paths.size(); i++) {
				query.setParameter("p" + i, values.get(i), types.get(i));
			}
			int updated = query.executeUpdate();
			fireTrigger(entity, PostUpdate.class);
			return updated;
		} catch (RuntimeException e) {
			throw wrap(e);
		}
	}

	/**
	 * Same as <code>findBySimpleCriteriaQuery(template, true, false, new String[0])</code>.
	 */
	public Collection<T> findBySimpleCriteriaQuery(T template) {
		return findBySimpleCriteriaQuery(template, true, false, NO_FIELDS);
	}

	/**
	 * Same as the 4-argument form with no excluded fields.
	 */
	public Collection<T> findBySimpleCriteriaQuery(T template, boolean clearCache, boolean enableLike) {
		return findBySimpleCriteriaQuery(template, clearCache, enableLike, NO_FIELDS);
	}

	/**
	 * Query by template with relations, ordering (orderByField) and paging (firstResult/maxResults).
	 *
	 * @param clearCache clears the session before the query
	 * @param enableLike Strings without {@link ComparatorTypeField} compare with ilike %value%
	 * @param excludedFields property paths that never become restrictions
	 */
	@SuppressWarnings("unchecked")
	public Collection<T> findBySimpleCriteriaQuery(T template, boolean clearCache, boolean enableLike, String[] excludedFields) {
		try {
			Criteria criteria = fullCriteria(template, null, clearCache, enableLike, excludedFields);
			for (Order order : orders(criteria, template)) {
				criteria.addOrder(order);
			}
			page(criteria, template);
			return criteria.list();
		} catch (RuntimeException e) {
			throw wrap(e);
		}
	}

	/**
	 * Same as <code>findUniqueBySimpleCriteriaQuery(template, true, false)</code>.
	 */
	public T findUniqueBySimpleCriteriaQuery(T template) {
		return findUniqueBySimpleCriteriaQuery(template, true, false);
	}

	/**
	 * @return the only entity matching the template, null if none; more than one is an error
	 */
	@SuppressWarnings("unchecked")
	public T findUniqueBySimpleCriteriaQuery(T template, boolean clearCache, boolean enableLike) {
		try {
			return (T) fullCriteria(template, null, clearCache, enableLike, NO_FIELDS).uniqueResult();
		} catch (RuntimeException e) {
			throw wrap(e);
		}
	}

	/**
	 * @return the number of rows matching the template (no ordering, no paging)
	 */
	public Long findRowCountBySimpleCriteriaQuery(T template, boolean clearCache, boolean enableLike, String[] excludedFields) {
		try {
			Criteria criteria = fullCriteria(template, null, clearCache, enableLike, excludedFields);
			criteria.setProjection(Projections.rowCount());
			return ((Number) criteria.uniqueResult()).longValue();
		} catch (RuntimeException e) {
			throw wrap(e);
		}
	}

	/**
	 * @return the values of one property of the rows matching the template, distinct when asked
	 */
	public Collection<?> findFieldValueBySimpleCriteriaQuery(String propertyName, Boolean distinct, T template, boolean clearCache,
			boolean enableLike, String[] excludedFields) {
		try {
			Criteria criteria = fullCriteria(template, null, clearCache, enableLike, excludedFields);
			criteria.setProjection(Boolean.TRUE.equals(distinct) ? Projections.distinct(Projections.property(propertyName))
					: Projections.property(propertyName));
			return criteria.list();
		} catch (RuntimeException e) {
			throw wrap(e);
		}
	}

	/**
	 * Same as the 5-argument form with the template's own CriteriaSearch only.
	 */
	public SearchResultDTO<T> findPagedResults(T template, boolean clearCache, boolean enableLike) {
		return findPagedResults(template, null, clearCache, enableLike, NO_FIELDS);
	}

	/**
	 * Query by template plus criteriaSearch. When the template is paginable and countAgain is set, the
	 * rows are counted first; when it is not paginable the count is the size of the results.
	 */
	@SuppressWarnings("unchecked")
	public SearchResultDTO<T> findPagedResults(T template, CriteriaSearch criteriaSearch, boolean clearCache, boolean enableLike,
			String[] excludedFields) {
		try {
			Criteria criteria = fullCriteria(template, criteriaSearch, clearCache, enableLike, excludedFields);
			List<Order> orders = orders(criteria, template);
			SearchResultDTO<T> result = new SearchResultDTO<T>();
			if (template.getIsPaginable() && template.getCountAgain()) {
				ResultTransformer transformer = ((CriteriaImpl) criteria).getResultTransformer();
				criteria.setProjection(Projections.rowCount());
				result.setCountResults(((Number) criteria.uniqueResult()).longValue());
				criteria.setProjection(null);
				criteria.setResultTransformer(transformer);
			}
			for (Order order : orders) {
				criteria.addOrder(order);
			}
			page(criteria, template);
			List<T> results = criteria.list();
			result.setResults(results);
			if (!template.getIsPaginable()) {
				result.setCountResults(Long.valueOf(results.size()));
			}
			return result;
		} catch (RuntimeException e) {
			throw wrap(e);
		}
	}

	/**
	 * Same as the 4-argument form with no excluded fields.
	 */
	protected Criteria getCriteriaQuery(T template, boolean clearCache, boolean enableLike) {
		return getCriteriaQuery(template, clearCache, enableLike, NO_FIELDS);
	}

	/**
	 * Criteria of the template's own properties: id, mapped simple properties, IN/NOT IN fields, isNull
	 * requests and its CriteriaSearch. No relation is joined, no order or paging is set.
	 */
	protected Criteria getCriteriaQuery(T template, boolean clearCache, boolean enableLike, String[] excludedFields) {
		try {
			Criteria criteria = criteria(template, null, enableLike, excludedFields);
			clear(clearCache);
			return criteria;
		} catch (RuntimeException e) {
			throw wrap(e);
		}
	}

	/**
	 * Joins the template's {@link RelationField} and {@link OneToManyRelationField} values and restricts
	 * them by their own properties.
	 */
	protected void addRelations(T template, Criteria criteria) {
		try {
			addRelations(criteria, template, null, false);
		} catch (RuntimeException e) {
			throw wrap(e);
		}
	}

	/**
	 * @return a query on the current session, cleared first when asked
	 */
	protected Query createQuery(String hql, boolean clearCache) {
		try {
			clear(clearCache);
			return getSession().createQuery(hql);
		} catch (RuntimeException e) {
			throw wrap(e);
		}
	}

	/**
	 * Binds the parameters; Collection and array values as parameter lists.
	 */
	protected void populateNamedParameterQuery(Query query, Collection<NamedParameterQuery> parameters) {
		try {
			for (NamedParameterQuery parameter : parameters) {
				if (parameter.getValue() instanceof Collection) {
					query.setParameterList(parameter.getName(), (Collection<?>) parameter.getValue());
				} else if (parameter.getValue() instanceof Object[]) {
					query.setParameterList(parameter.getName(), (Object[]) parameter.getValue());
				} else {
					query.setParameter(parameter.getName(), parameter.getValue());
				}
			}
		} catch (RuntimeException e) {
			throw wrap(e);
		}
	}

	/**
	 * Applies the paging window of the DTO to the query.
	 */
	protected void paginarDatosQuery(Query query, SearchDTO searchDTO) {
		if (searchDTO.getFirstResult() != null) {
			query.setFirstResult(searchDTO.getFirstResult());
		}
		if (searchDTO.getMaxResults() != null) {
			query.setMaxResults(searchDTO.getMaxResults());
		}
	}

	/**
	 * @return the rows of the query
	 */
	@SuppressWarnings("unchecked")
	protected <E> Collection<E> findByQuery(Query query, Class<E> type) {
		try {
			return query.list();
		} catch (RuntimeException e) {
			throw wrap(e);
		}
	}

	/**
	 * @return the current Hibernate session
	 */
	protected Session getHibernateSession() {
		try {
			return getSession();
		} catch (RuntimeException e) {
			throw wrap(e);
		}
	}

	private void clear(boolean clearCache) {
		if (clearCache) {
			getSession().clear();
		}
	}

	private Criteria fullCriteria(SearchDTO template, CriteriaSearch criteriaSearch, boolean clearCache, boolean enableLike,
			String[] excludedFields) {
		Criteria criteria = criteria(template, criteriaSearch, enableLike, excludedFields);
		addRelations(criteria, template, null, enableLike);
		// the template is read before the session is cleared: its lazy values may still need the session
		clear(clearCache);
		return criteria;
	}

	private Criteria criteria(SearchDTO template, CriteriaSearch criteriaSearch, boolean enableLike, String[] excludedFields) {
		Criteria criteria = getSession().createCriteria(entityClass(template));
		List<String> excluded = excludedFields == null ? Collections.<String>emptyList() : Arrays.asList(excludedFields);
		for (Criterion restriction : propertyRestrictions(template, "", enableLike, excluded)) {
			criteria.add(restriction);
		}
		for (Field field : fields(template)) {
			INRestriction in = field.getAnnotation(INRestriction.class);
			NotInRestriction notIn = field.getAnnotation(NotInRestriction.class);
			if (in != null || notIn != null) {
				Collection<?> values = (Collection<?>) value(field, template);
				if (values != null && !values.isEmpty()) {
					criteria.add(in != null ? Restrictions.in(in.field(), values) : Restrictions.not(Restrictions.in(notIn.field(), values)));
				}
			}
		}
		for (Map.Entry<String, Boolean> isNull : template.getNullProperties().entrySet()) {
			criteria.add(isNull.getValue() ? Restrictions.isNull(isNull.getKey()) : Restrictions.isNotNull(isNull.getKey()));
		}
		addCriteriaSearch(criteria, template.getCriteriaSearch());
		addCriteriaSearch(criteria, criteriaSearch);
		return criteria;
	}

	/**
	 * Restrictions of the non-null id components (or id) and mapped simple properties, under prefix.
	 */
	private List<Criterion> propertyRestrictions(Object template, String prefix, boolean enableLike, List<String> excluded) {
		List<Criterion> restrictions = new ArrayList<Criterion>();
		ClassMetadata metadata = metadata(template);
		String idName = metadata.getIdentifierPropertyName();
		Type idType = metadata.getIdentifierType();
		if (idType.isComponentType()) {
			Object id = idName == null ? template : identifier(metadata, template);
			if (id != null) {
				ComponentType component = (ComponentType) idType;
				Object[] values = component.getPropertyValues(id, EntityMode.POJO);
				for (int i = 0; i < values.length; i++) {
					String path = prefix + (idName == null ? "" : idName + ".") + component.getPropertyNames()[i];
					addRestriction(restrictions, path, values[i], null, false, excluded);
				}
			}
		} else if (idName != null) {
			addRestriction(restrictions, prefix + idName, identifier(metadata, template), null, false, excluded);
		}
		String[] names = metadata.getPropertyNames();
		Type[] types = metadata.getPropertyTypes();
		for (int i = 0; i < names.length; i++) {
			if (types[i].isAssociationType() || types[i].isCollectionType() || types[i].isComponentType()) {
				continue;
			}
			Field field = field(template, names[i]);
			if (field != null && field.isAnnotationPresent(NotPersistentField.class)) {
				continue;
			}
			ComparatorTypeField comparator = field == null ? null : field.getAnnotation(ComparatorTypeField.class);
			addRestriction(restrictions, prefix + names[i], metadata.getPropertyValue(template, names[i], EntityMode.POJO),
					comparator == null ? null : comparator.comparatorType(), enableLike, excluded);
		}
		return restrictions;
	}

	private void addRestriction(List<Criterion> restrictions, String path, Object value, ComparatorTypeEnum comparator, boolean enableLike,
			List<String> excluded) {
		if (value == null || excluded.contains(path)) {
			return;
		}
		if (comparator == null) {
			comparator = enableLike && value instanceof String ? ComparatorTypeEnum.INSENSITIVE_LIKE_ANYWHERE_COMPARATOR
					: ComparatorTypeEnum.EQUAL_COMPARATOR;
		}
		restrictions.add(restriction(path, comparator, value));
	}

	private Criterion restriction(String path, ComparatorTypeEnum comparator, Object value) {
		switch (comparator) {
		case INSENSITIVE_LIKE_EXACT_COMPARATOR:
			return Restrictions.ilike(path, String.valueOf(value), MatchMode.EXACT);
		case INSENSITIVE_LIKE_ANYWHERE_COMPARATOR:
			return Restrictions.ilike(path, String.valueOf(value), MatchMode.ANYWHERE);
		default:
			return Restrictions.eq(path, value);
		}
	}

	/**
	 * Each parameter: the property compared with any of its values.
	 */
	private void addCriteriaSearch(Criteria criteria, CriteriaSearch criteriaSearch) {
		if (criteriaSearch == null) {
			return;
		}
		for (CriteriaSearchParameter parameter : criteriaSearch.getCriteriaSearchParameters()) {
			Disjunction any = Restrictions.disjunction();
			for (Object value : parameter.getValues()) {
				any.add(restriction(parameter.getPropertyName(), parameter.getComparator(), value));
			}
			criteria.add(any);
		}
	}

	/**
	 * Joins the non-null relation fields of template (inner for RelationField, left for
	 * OneToManyRelationField, then distinct roots), restricting them by their own properties; recursive.
	 */
	private void addRelations(Criteria criteria, Object template, String alias, boolean enableLike) {
		for (Field field : fields(template)) {
			boolean many = field.isAnnotationPresent(OneToManyRelationField.class);
			Object value = many || field.isAnnotationPresent(RelationField.class) ? value(field, template) : null;
			if (value == null) {
				continue;
			}
			String path = alias == null ? field.getName() : alias + "." + field.getName();
			String relationAlias = alias(criteria, path, many ? CriteriaSpecification.LEFT_JOIN : CriteriaSpecification.INNER_JOIN);
			List<String> none = Collections.emptyList();
			if (many) {
				Disjunction any = Restrictions.disjunction();
				boolean restricted = false;
				for (Object element : (Collection<?>) value) {
					Junction all = Restrictions.conjunction();
					for (Criterion restriction : propertyRestrictions(element, relationAlias + ".", enableLike, none)) {
						all.add(restriction);
						restricted = true;
					}
					any.add(all);
				}
				if (restricted) {
					criteria.add(any);
				}
				criteria.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);
			} else {
				for (Criterion restriction : propertyRestrictions(value, relationAlias + ".", enableLike, none)) {
					criteria.add(restriction);
				}
				addRelations(criteria, value, relationAlias, enableLike);
			}
		}
	}

	/**
	 * One Order per path of orderByField; association segments get (or reuse) a left-join alias.
	 */
	private List<Order> orders(Criteria criteria, SearchDTO template) {
		List<Order> orders = new ArrayList<Order>();
		OrderBy orderBy = template.getOrderByField();
		if (orderBy == null) {
			return orders;
		}
		SessionFactoryImplementor factory = (SessionFactoryImplementor) getSessionFactory();
		for (String path : orderBy.getFields()) {
			String[] segments = path.split("\\.");
			ClassMetadata metadata = metadata(template);
			String alias = null;
			int i = 0;
			for (; i < segments.length - 1; i++) {
				Type type = metadata.getPropertyType(segments[i]);
				if (!type.isAssociationType()) {
					break;
				}
				alias = alias(criteria, alias == null ? segments[i] : alias + "." + segments[i], CriteriaSpecification.LEFT_JOIN);
				metadata = factory.getClassMetadata(((AssociationType) type).getAssociatedEntityName(factory));
			}
			String property = (alias == null ? "" : alias + ".") + String.join(".", Arrays.asList(segments).subList(i, segments.length));
			orders.add(orderBy.isAscending() ? Order.asc(property) : Order.desc(property));
		}
		return orders;
	}

	/**
	 * @return the alias of the association path in the criteria, created when missing
	 */
	private String alias(Criteria criteria, String path, int joinType) {
		if (criteria instanceof CriteriaImpl) {
			for (Iterator<?> it = ((CriteriaImpl) criteria).iterateSubcriteria(); it.hasNext();) {
				CriteriaImpl.Subcriteria subcriteria = (CriteriaImpl.Subcriteria) it.next();
				if (path.equals(subcriteria.getPath())) {
					return subcriteria.getAlias();
				}
			}
		}
		String alias = path.replace('.', '_');
		criteria.createAlias(path, alias, joinType);
		return alias;
	}

	private void page(Criteria criteria, SearchDTO template) {
		if (template.getFirstResult() != null) {
			criteria.setFirstResult(template.getFirstResult());
		}
		if (template.getMaxResults() != null) {
			criteria.setMaxResults(template.getMaxResults());
		}
	}

	private void stampAudit(SearchDTO entity, boolean create) {
		if (!(entity instanceof AuditDTO)) {
			return;
		}
		AuditDTO<?> audit = (AuditDTO<?>) entity;
		Timestamp now = new Timestamp(System.currentTimeMillis());
		if (create) {
			if (audit.getUserId() != null) {
				audit.setRegisterUserId(audit.getUserId());
			}
			if (audit.getRegisterDate() == null) {
				audit.setRegisterDate(now);
			}
		} else {
			if (audit.getUserId() != null) {
				audit.setLastModifierUserId(audit.getUserId());
			}
			audit.setLastModificationDate(now);
		}
	}

	/**
	 * Calls the callback methods of the entity's {@link EntityTrigger} bean; a missing bean is logged and skipped.
	 */
	private void fireTrigger(Object entity, Class<? extends Annotation> callback) {
		EntityTrigger trigger = entityClass(entity).getAnnotation(EntityTrigger.class);
		if (trigger == null) {
			return;
		}
		if (applicationContext == null || !applicationContext.containsBean(trigger.triggerBeanName())) {
			logger.info("EntityTrigger bean '" + trigger.triggerBeanName() + "' not found, skipped");
			return;
		}
		Object bean = applicationContext.getBean(trigger.triggerBeanName());
		for (Method method : bean.getClass().getMethods()) {
			if (method.isAnnotationPresent(callback) && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].isInstance(entity)) {
				try {
					method.invoke(bean, entity);
				} catch (InvocationTargetException e) {
					throw wrap(e.getCause());
				} catch (IllegalAccessException e) {
					throw wrap(e);
				}
			}
		}
	}

	private ClassMetadata metadata(Object entity) {
		ClassMetadata metadata = getSessionFactory().getClassMetadata(entityClass(entity));
		if (metadata == null) {
			throw new HibernateDAOException("Not a mapped entity: " + entityClass(entity).getName());
		}
		return metadata;
	}

	private Serializable identifier(ClassMetadata metadata, Object entity) {
		return metadata.getIdentifier(entity, (SessionImplementor) getSession());
	}

	private static Class<?> entityClass(Object entity) {
		return Hibernate.getClass(entity);
	}

	private static List<Field> fields(Object object) {
		List<Field> fields = new ArrayList<Field>();
		for (Class<?> type = entityClass(object); type != null && type != Object.class; type = type.getSuperclass()) {
			fields.addAll(Arrays.asList(type.getDeclaredFields()));
		}
		return fields;
	}

	private static Field field(Object object, String name) {
		for (Field field : fields(object)) {
			if (field.getName().equals(name)) {
				return field;
			}
		}
		return null;
	}

	private static Object value(Field field, Object object) {
		try {
			field.setAccessible(true);
			return field.get(object);
		} catch (IllegalAccessException e) {
			throw wrap(e);
		}
	}

	private static HibernateDAOException wrap(Throwable e) {
		return e instanceof HibernateDAOException ? (HibernateDAOException) e : new HibernateDAOException(e.getMessage(), e);
	}
}
