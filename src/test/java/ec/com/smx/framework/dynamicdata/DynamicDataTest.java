/*
 * Drives the dynamic data service end to end for company 8401. The test defines a form with three
 * fields, stores two records whose details hold a value per field and a file, searches them by
 * templates, edits a detail, and looks up the file field's size. The create calls write generated
 * ids back into the DTOs passed in, and later steps read those ids: the form id, each field id and
 * the file id. storeReference pairs its values with the fields list by index, so that list's order
 * (name, age, photo) must not change.
 */
package ec.com.smx.framework.dynamicdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.service.IDynamicDataService;
import ec.com.smx.framework.util.dto.ConfigurationDataDto;
import ec.com.smx.framework.util.dto.DataFileDto;
import ec.com.smx.framework.util.dto.DetailReferenceDataDto;
import ec.com.smx.framework.util.dto.FieldConfigurationDataDto;
import ec.com.smx.framework.util.dto.FileInformationDto;
import ec.com.smx.framework.util.dto.ReferenceDataDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

/**
 * A form of three fields and its reference data (records, their details and a file) through
 * getDynamicDataService().
 */
public class DynamicDataTest {

	/**
	 * Scopes every form, record and query in this test. The test expects exactly one form for this
	 * company, so other data stored under 8401 would change the counts.
	 */
	private static final Integer COMPANY = 8401;

	@Test
	public void formOfThreeFieldsWithReferenceData() throws Exception {
		IDynamicDataService service = FrameworkFactory.getDynamicDataService();
		ConfigurationDataDto form = new ConfigurationDataDto();
		form.getId().setCompanyId(COMPANY);
		form.setModuleCodeValue("D1F");
		form.setName("d1 person form");
		form.setUserId("D1TEST");
		// The field orders are 2, 1 and 3, so a query sorted by field order returns age, name,
		// photo.
		List<FieldConfigurationDataDto> fields = Arrays.asList(field("name", "TEXT", 2), field("age", "NUMBER", 1), field("photo", "FILE", 3));
		service.transCreateDataConfiguration(form, fields);
		// Set by transCreateDataConfiguration, which writes the generated id back into the form's
		// key.
		Long formId = form.getId().getConfigurationDataId();
		// The generated id is expected to begin with the two-digit current year, as
		// SimpleDateFormat "yy" formats it.
		assertTrue(String.valueOf(formId).startsWith(new java.text.SimpleDateFormat("yy").format(new java.util.Date())));

		ConfigurationDataDto formTemplate = new ConfigurationDataDto();
		formTemplate.getId().setCompanyId(COMPANY);
		Collection<ConfigurationDataDto> forms = service.transFindConfigurationData(formTemplate);
		assertEquals(1, forms.size());
		assertEquals("d1 person form", forms.iterator().next().getName());
		FieldConfigurationDataDto fieldTemplate = new FieldConfigurationDataDto();
		fieldTemplate.setConfigurationDataId(formId);
		// Fields of the form are expected to come sorted by field order, and to carry the form's
		// user id as their register user.
		Collection<FieldConfigurationDataDto> found = service.transFindFielConfigurationData(fieldTemplate);
		assertEquals("[age, name, photo]", names(found));
		assertEquals("D1TEST", found.iterator().next().getRegisterUserId());
		// A second iterator returns the changed value, which shows that the collection holds the
		// same instances across iterations.
		found.iterator().next().setNpName("ageInput");
		assertEquals("ageInput", found.iterator().next().getNpName());

		// The file DTO gets its id from the create call inside storeReference.
		FileInformationDto file = storeReference("ann", "41", fields);
		assertTrue(file.getId().getFileInformationId() != null);
		storeReference("bob", "52", fields);
		ReferenceDataDto referenceTemplate = new ReferenceDataDto();
		referenceTemplate.getId().setCompanyId(COMPANY);
		DetailReferenceDataDto detailTemplate = new DetailReferenceDataDto();
		detailTemplate.setStatus("1");
		// "AN" is expected to select the record whose name detail is "ann" but not the one with
		// "bob", so this is not an exact, case-sensitive comparison.
		detailTemplate.setFieldValue("AN");
		// fields.get(0) is the "name" field, so only that field's details are searched.
		detailTemplate.getId().setFieldConfigurationDataId(fields.get(0).getId().getFieldConfigurationDataId());
		Collection<ReferenceDataDto> references = service.transFindReferenceData(referenceTemplate, detailTemplate);
		assertEquals(1, references.size());
		ReferenceDataDto ann = references.iterator().next();
		// The found record carries all three of its details.
		assertEquals(3, ann.getDetailRefrenceData().size());

		DetailReferenceDataDto details = new DetailReferenceDataDto();
		details.getId().setCompanyId(COMPANY);
		details.getId().setReferenceDataId(ann.getId().getReferenceDataId());
		// Queries by company and record id. The expected order puts the photo value first, then
		// age, then name.
		assertEquals("[ann.jpg, 41, ann]", values(service.transFindDetailReferenceDataDto(details)));
		// Index 1 is the age detail, given the order asserted on the line above.
		DetailReferenceDataDto age = new ArrayList<DetailReferenceDataDto>(service.transFindDetailReferenceDataDto(details)).get(1);
		age.setFieldValue("42");
		// Only the listed detail is passed for update. The following assert shows the other two
		// details unchanged.
		service.transUpdateDetailReferenceDataDto(Arrays.asList(age), null, null, null);
		assertEquals("[ann.jpg, 42, ann]", values(service.transFindDetailReferenceDataDto(details)));

		// The template combines company, data type FILE and the form's module code "D1F". The
		// photo field is expected back with its stored length.
		FieldConfigurationDataDto sizeTemplate = new FieldConfigurationDataDto();
		sizeTemplate.getId().setCompanyId(COMPANY);
		sizeTemplate.setDataType("FILE");
		sizeTemplate.setConfigurationDataDTO(new ConfigurationDataDto());
		sizeTemplate.getConfigurationDataDTO().setModuleCodeValue("D1F");
		FieldConfigurationDataDto photo = service.transFindSizeFile(sizeTemplate);
		assertEquals("photo", photo.getName());
		assertEquals("2048", photo.getFieldDataLength());
	}

	/**
	 * The data length is a string: "2048" for FILE fields and "64" for the rest.
	 */
	private static FieldConfigurationDataDto field(String name, String dataType, int order) {
		FieldConfigurationDataDto field = new FieldConfigurationDataDto();
		field.setName(name);
		field.setDataType(dataType);
		field.setFieldOrder(order);
		field.setFieldDataLength("FILE".equals(dataType) ? "2048" : "64");
		return field;
	}

	/** Stores a record of the form whose photo detail carries one file, and returns that file. */
	private static FileInformationDto storeReference(String name, String age, List<FieldConfigurationDataDto> fields) throws Exception {
		// values[i] goes to fields.get(i), so the name, the age and the file name land on the
		// name, age and photo fields.
		ReferenceDataDto reference = new ReferenceDataDto();
		reference.getId().setCompanyId(COMPANY);
		reference.setName(name);
		List<DetailReferenceDataDto> details = new ArrayList<DetailReferenceDataDto>();
		String[] values = {name, age, name + ".jpg"};
		for (int i = 0; i < values.length; i++) {
			DetailReferenceDataDto detail = new DetailReferenceDataDto();
			detail.getId().setFieldConfigurationDataId(fields.get(i).getId().getFieldConfigurationDataId());
			detail.setFieldValue(values[i]);
			details.add(detail);
		}
		FileInformationDto file = new FileInformationDto();
		file.getId().setCompanyId(COMPANY);
		file.setName(name + ".jpg");
		file.setDataFileDTO(new DataFileDto());
		file.getDataFileDTO().setFileData(new byte[] { 1, 2 });
		// Only the photo detail (index 2) carries a file. The file holds two bytes of data.
		details.get(2).setFileInformationDTO(Arrays.asList(file));
		// Creates the record and its details in one call. Afterwards the file DTO holds its
		// generated id, which the caller checks.
		FrameworkFactory.getDynamicDataService().transCreateReferenceData(reference, details);
		return file;
	}

	/**
	 * Values are kept in iteration order, so the string shows the order in which the service
	 * returns the details.
	 */
	private static String values(Collection<DetailReferenceDataDto> details) {
		List<String> values = new ArrayList<String>();
		for (DetailReferenceDataDto detail : details) {
			values.add(detail.getFieldValue());
		}
		return values.toString();
	}

	/**
	 * Names are kept in iteration order, e.g. "[age, name, photo]" when the fields come sorted by
	 * field order.
	 */
	private static String names(Collection<FieldConfigurationDataDto> fields) {
		List<String> names = new ArrayList<String>();
		for (FieldConfigurationDataDto field : fields) {
			names.add(field.getName());
		}
		return names.toString();
	}
}
