/*
 * Checks two pure rules without the UI. ChatComposables.contactFormProblem returns the first
 * problem text for a name and number list, or null when the form may be saved.
 * ContactListKtSheet.buildSheet turns the phone's raw number rows and the kept contacts into
 * import candidates with a count of skipped duplicates. Robolectric runs with a plain Application,
 * so none of the app's own startup runs.
 */
package app.call2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.calling.Contact;
import app.calling.ContactInfo;
import app.contacts.RawSystemContactNumber;
import app.contacts.ReadyResult;
import app.contacts.SystemContactCandidate;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The contact form's checks (shown under the form; 保存 waits for them) and the import's
 * candidates from the phone's numbers (grouped by contact, each number once, kept numbers left out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContactFormRulesTest {
    /**
     * Each number gets its list position as its index and the label 手机, so only the values differ
     * between cases.
     */
    private static List<EditableNumber> numbers(String... values) {
        List<EditableNumber> list = new ArrayList<>();
        for (String value : values) {
            list.add(new EditableNumber(list.size(), "手机", value));
        }
        return list;
    }

    @Test
    public void formChecksNameThenEachNumber() {
        // A blank name is reported before the numbers are looked at.
        assertEquals("请输入姓名", ChatComposables.contactFormProblem("  ", numbers("13800138000")));
        // The name limit is on the boundary: 101 characters fail and exactly 100 pass.
        assertEquals("姓名最多 100 个字", ChatComposables.contactFormProblem("名".repeat(101), numbers("13800138000")));
        assertNull(ChatComposables.contactFormProblem("名".repeat(100), numbers("13800138000")));
        assertEquals("至少添加一个号码", ChatComposables.contactFormProblem("张三", numbers()));
        // The first number is valid, yet the blank second one is still reported: every number is
        // checked, not only the first.
        assertEquals("请输入号码", ChatComposables.contactFormProblem("张三", numbers("13800138000", " ")));
        assertEquals("号码格式不正确", ChatComposables.contactFormProblem("张三", numbers("12")));
        // Dashes are accepted elsewhere, so the trailing letter alone makes this number invalid.
        assertEquals("号码格式不正确", ChatComposables.contactFormProblem("张三", numbers("138-0013-800a")));
        // Spaces around the name and the spaces, parentheses, dash and leading + in the number are
        // all accepted.
        assertNull(ChatComposables.contactFormProblem(" 张三 ", numbers("+86 (138) 0013-8000")));
        List<EditableNumber> labelled = numbers("13800138000");
        // Only the label changes: 33 characters go one past the 32 allowed.
        labelled.set(0, new EditableNumber(0, "标".repeat(33), "13800138000"));
        assertEquals("标签需为 1 到 32 个字", ChatComposables.contactFormProblem("张三", labelled));
        List<EditableNumber> many = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            // The suffixes 8000 to 8020 make every number distinct, so only the count can fail.
            many.add(new EditableNumber(i, "手机", "1380013" + (8000 + i)));
        }
        assertEquals("最多 20 个号码", ChatComposables.contactFormProblem("张三", many));
        // The first 20 of the same numbers pass, which puts the limit at exactly 20.
        assertNull(ChatComposables.contactFormProblem("张三", many.subList(0, 20)));
    }

    @Test
    public void importCandidatesLeaveOutKeptAndRepeatedNumbers() {
        List<ContactInfo> keptNumbers = new ArrayList<>();
        // The kept contact's number is stored both as typed and in +86 form; the phone's rows are
        // matched against it.
        keptNumbers.add(new ContactInfo("手机", "138 0013 9000", "+8613800139000"));
        Instant now = Instant.parse("2026-01-01T00:00:00Z");
        List<Contact> kept = new ArrayList<>();
        kept.add(new Contact("01890000-0000-7000-8000-000000000001", "张三", false, null, keptNumbers, 1, 1, null, now, now));
        List<RawSystemContactNumber> rows = new ArrayList<>();
        rows.add(new RawSystemContactNumber("1", "王五", "手机", "13700137000"));
        // The same digits as the row above, only spaced, so 王五 must not be offered the same number
        // twice.
        rows.add(new RawSystemContactNumber("1", "王五", "工作", "137 0013 7000"));
        rows.add(new RawSystemContactNumber("1", "王五", "工作", "137 0013 7001"));
        // This row's digits equal the kept contact's number, so it is left out.
        rows.add(new RawSystemContactNumber("2", "赵六", "手机", "13800139000"));
        rows.add(new RawSystemContactNumber("3", "孙七", "手机", "not a number"));
        // "CN" is the region passed in for reading numbers that have no country code.
        ReadyResult result = sheet.ContactListKtSheet.buildSheet(rows, kept, "CN");
        // 王五 once with two numbers; 赵六 only has a kept number; 孙七 has none to offer.
        assertEquals(1, result.contacts.size());
        assertEquals(1, result.skippedDuplicates);
        SystemContactCandidate candidate = (SystemContactCandidate) result.contacts.get(0);
        assertEquals("1", candidate.sourceId);
        assertEquals("王五", candidate.displayName);
        assertEquals(2, candidate.numbers.size());
        // Of the two repeated rows, the first is kept, with its value as written.
        assertEquals("13700137000", ((RawSystemContactNumber) candidate.numbers.get(0)).number);
        // The third row is a different number and keeps its spaces as written.
        assertEquals("137 0013 7001", ((RawSystemContactNumber) candidate.numbers.get(1)).number);
    }
}
