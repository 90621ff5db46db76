/*
 * Exercises the rule service: groups hold rules and link to the groups they require. The first
 * test builds a chain of four groups, checks the transitive requirement list and rule lists, then
 * renames, reorders, deletes and unlinks. The second test checks that self links and cycles are
 * refused. The third pins the order when a group is reached twice. The asserts expect required
 * groups listed deepest dependency first, without the starting group, and rules sorted by load
 * order.
 */
package ec.com.smx.framework.dynarules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.com.smx.framework.dynarules.dto.RuleDto;
import ec.com.smx.framework.dynarules.dto.RuleGroupDto;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.service.IDynaRulesService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

/**
 * Rule groups, their rules and the links between groups through getDynaRulesService().
 */
public class DynaRulesTest {

	/**
	 * Shared by the test methods of one instance. Each call goes straight to the service and its
	 * database.
	 */
	private final IDynaRulesService service = FrameworkFactory.getDynaRulesService();

	@Test
	public void chainOfGroupsWithRulesIsLinkedFoundAndDeleted() throws Exception {
		RuleGroupDto[] groups = new RuleGroupDto[4];
		// Builds the chain 0 → 1 → 2 → 3, each group linked to the one created after it.
		for (int i = 0; i < groups.length; i++) {
			groups[i] = group("R1CHAIN" + i);
			service.createRuleGroup(groups[i]);
			// B (load order 2) is created before A (load order 1), so the lists below prove
			// sorting by load order and not by insertion order.
			service.createRule(rule("R1CHAIN" + i + "B", groups[i], 2));
			service.createRule(rule("R1CHAIN" + i + "A", groups[i], 1));
			if (i > 0) {
				service.linkRuleGroups(groups[i - 1], groups[i]);
			}
		}
		// Group 0's requirements come back deepest first: 3, then 2, then 1. Group 0 itself is not
		// listed.
		assertEquals("[R1CHAIN3, R1CHAIN2, R1CHAIN1]", groupIds(service.findRuleGroupsRequeridos(groups[0])));
		// With false, only the group's own rules are returned, sorted by load order: A (1), then B
		// (2).
		assertEquals("[R1CHAIN1A, R1CHAIN1B]", ruleIds(service.findRulesByGroup(groups[1], false)));
		// With true, the rules of the required group 3 come before group 2's own rules, each block
		// sorted by load order.
		assertEquals("[R1CHAIN3A, R1CHAIN3B, R1CHAIN2A, R1CHAIN2B]", ruleIds(service.findRulesByGroup(groups[2], true)));

		groups[3].setGroupName("renamed");
		service.updateRuleGroup(groups[3]);
		// A fresh DTO with an existing rule id and load order 9. updateRule matches it by id, so
		// 3A now sorts after 3B (2).
		RuleDto rule = rule("R1CHAIN3A", groups[3], 9);
		rule.setRuleExpression("x > 1");
		service.updateRule(rule);
		assertEquals("[R1CHAIN3B, R1CHAIN3A]", ruleIds(service.findRulesByGroup(groups[3], false)));
		// Index 1 is 3A after the reordering, and it carries the new expression.
		assertEquals("x > 1", ((RuleDto) new ArrayList<Object>(service.findRulesByGroup(groups[3], false)).get(1)).getRuleExpression());
		assertTrue(String.valueOf(names(service.findRuleGroups())).contains("R1CHAIN3=renamed"));
		service.deleteRule(rule);
		assertEquals("[R1CHAIN3B]", ruleIds(service.findRulesByGroup(groups[3], false)));

		// Unlinking 2 → 3 drops group 3 from group 0's requirements.
		service.unlinkRuleGroups(groups[2], groups[3]);
		assertEquals("[R1CHAIN2, R1CHAIN1]", groupIds(service.findRuleGroupsRequeridos(groups[0])));
		// Deleting group 1 removes its link from group 0 and its rules. Group 0 then reaches
		// nothing, because its only link went to group 1.
		service.deleteRuleGroup(groups[1]);
		assertEquals("[]", groupIds(service.findRuleGroupsRequeridos(groups[0])));
		assertEquals("[]", ruleIds(service.findRulesByGroup(groups[1], false)));
		assertFalse(names(service.findRuleGroups()).toString().contains("R1CHAIN1="));
		// Linking 2 → 0 is accepted now that group 0 no longer reaches group 2. Before the
		// deletes, this link would have closed a cycle.
		service.linkRuleGroups(groups[2], groups[0]);
		assertEquals("[R1CHAIN0]", groupIds(service.findRuleGroupsRequeridos(groups[2])));
	}

	@Test
	public void selfLinksAndCyclesAreRefused() throws Exception {
		RuleGroupDto a = group("R1CYCLEA");
		RuleGroupDto b = group("R1CYCLEB");
		RuleGroupDto c = group("R1CYCLEC");
		service.createRuleGroup(a);
		service.createRuleGroup(b);
		service.createRuleGroup(c);
		// Builds a → b → c.
		service.linkRuleGroups(a, b);
		service.linkRuleGroups(b, c);
		try {
			service.linkRuleGroups(b, b);
			fail("self link");
		} catch (FrameworkException e) {
			assertEquals("Cannot link a rule group to itself", e.getMessage());
		}
		try {
			// c → a would close the cycle a → b → c → a.
			service.linkRuleGroups(c, a);
			fail("cycle");
		} catch (FrameworkException e) {
			assertEquals("Circular Dependencies are not allowed", e.getMessage());
		}
		// The refused links leave no trace: c still requires nothing.
		assertEquals("[]", groupIds(service.findRuleGroupsRequeridos(c)));
		assertEquals("[R1CYCLEC, R1CYCLEB]", groupIds(service.findRuleGroupsRequeridos(a)));
	}

	@Test
	public void aGroupReachedAgainStaysAfterItsOwnDependencies() throws Exception {
		RuleGroupDto[] groups = new RuleGroupDto[4];
		for (int i = 0; i < groups.length; i++) {
			groups[i] = group("R1AGAIN" + i);
			service.createRuleGroup(groups[i]);
		}
		// 0 needs 1 and 2, 2 needs 1, 1 needs 3: 1 is reached again after 3 was put before it
		service.linkRuleGroups(groups[0], groups[1]);
		// Group 1 is reached both directly from 0 and through 2, yet the expected list holds it
		// once.
		service.linkRuleGroups(groups[0], groups[2]);
		service.linkRuleGroups(groups[2], groups[1]);
		service.linkRuleGroups(groups[1], groups[3]);
		// Group 3 precedes group 1, which precedes group 2, and group 0 is absent.
		assertEquals("[R1AGAIN3, R1AGAIN1, R1AGAIN2]", groupIds(service.findRuleGroupsRequeridos(groups[0])));
	}

	/**
	 * The name is derived from the id so that tests can tell groups apart in names().
	 */
	private static RuleGroupDto group(String id) {
		RuleGroupDto group = new RuleGroupDto();
		group.setGroupId(id);
		group.setGroupName("group " + id);
		return group;
	}

	/**
	 * Display order and load order get the same value, and the rule is linked by its group's id.
	 */
	private static RuleDto rule(String id, RuleGroupDto group, int loadOrder) {
		RuleDto rule = new RuleDto();
		rule.setRuleId(id);
		rule.setRuleName("rule " + id);
		rule.setRuleExpression("true");
		rule.setGroupId(group.getGroupId());
		rule.setRuleDisplayOrder(loadOrder);
		rule.setRuleLoadOrder(loadOrder);
		return rule;
	}

	/**
	 * Keeps the ids in the service's order, so the string reflects how the groups were sorted.
	 */
	private static String groupIds(Collection<?> groups) {
		List<String> ids = new ArrayList<String>();
		for (Object group : groups) {
			ids.add(((RuleGroupDto) group).getGroupId());
		}
		return ids.toString();
	}

	private static String ruleIds(Collection<?> rules) {
		List<String> ids = new ArrayList<String>();
		for (Object rule : rules) {
			ids.add(((RuleDto) rule).getRuleId());
		}
		return ids.toString();
	}

	/**
	 * Each entry reads "id=name", e.g. "R1CHAIN3=renamed" after the update.
	 */
	private static List<String> names(Collection<?> groups) {
		List<String> names = new ArrayList<String>();
		for (Object group : groups) {
			names.add(((RuleGroupDto) group).getGroupId() + "=" + ((RuleGroupDto) group).getGroupName());
		}
		return names;
	}
}
