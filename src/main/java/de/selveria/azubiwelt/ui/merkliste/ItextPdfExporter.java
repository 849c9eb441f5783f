/*
 * Builds an A4 PDF of saved training positions, writes it to the app's external documents folder
 * and returns a file Uri, or null when the list is empty or the PDF or file step fails.
 * generatePDF walks the list, starts a new page before entries 0, 3, 6 and so on, and draws a page
 * header with a red rule, title and logo on each new page. Each entry then gets a centered title
 * and a four-column table of facts, contact data and notes. An inner page-event class draws the
 * footer on every page: a red rule, the current date, a fixed linked text and "page N of total".
 * The total is computed before the loop and handed to that class. The logo image is cached in a
 * static field shared by all calls.
 */
package de.selveria.azubiwelt.ui.merkliste;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.itextpdf.text.Anchor;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Ansprechpartner;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Holds the layout constants, the fonts, the cached logo and the single export entry point; the
 * footer helper is a non-static inner class because it calls the outer dateToString.
 */
public class ItextPdfExporter {

    /**
     * Shared by every instance and call; stays null until a load succeeds, so a failed load is
     * retried on the next call.
     */
    private static Image baLogo = null;
    /**
     * Reads the PNG asset, decodes it to a Bitmap and re-encodes it as PNG bytes, which iText's
     * Image.getInstance accepts. PNG is lossless, so the quality argument 100 has no effect. Any
     * exception is logged and null is returned without caching anything.
     */
    public static Image getBALogo(Context context){
        if(baLogo != null) return baLogo;
        try{
            InputStream imageStream = context.getAssets().open("pdf/bundesagentur.png");
            Bitmap image = BitmapFactory.decodeStream(imageStream);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.PNG, 100, stream);
            baLogo = Image.getInstance(stream.toByteArray());
            return baLogo;
        }catch (Exception e){
            Timber.e(e);
            return null;
        }
    }

    /**
     * Kept as a double so the page count divides without truncation: 7 entries give 7 / 3.0 =
     * 2.33, and ceil gives 3 pages, where int division would give 2. The same value drives the
     * modulo test that starts a new page.
     */
    private static double STELLEN_PER_PAGE = 3f;
    /**
     * Registered as the writer's page event, so iText calls onEndPage once at the end of each
     * page, including the last page, which ends on close.
     */
    class MerklisteFooter extends PdfPageEventHelper {

        /**
         * Built on first use and reused on every page, because its text does not depend on the
         * page.
         */
        Paragraph footerCenter;
        Context context;

        /**
         * The context resolves string resources for every footer. totalPage is printed as the "of
         * N" part of the page counter.
         */
        public MerklisteFooter(Context context, int totalPage) {
            this.context = context;
            this.totalPage = totalPage;
        }

        /**
         * Java runs this initializer before the constructor body, so the constructor's value
         * replaces the 0.
         */
        int totalPage = 0;
        /**
         * Target of the clickable anchor in the footer's middle text.
         */
        String selveRiaLink = "https://www.selveria.de/";

        /**
         * Joins seven string resources into one paragraph, with the font switched per phrase.
         * text2 and text6 are bold, text4 is an underlined red anchor pointing to selveRiaLink,
         * and the rest is normal. Spaces are added by hand around the parts, and text3 is used
         * twice as the joiner.
         */
        Paragraph getFooterCenter(){
            if(footerCenter == null){
                footerCenter = new Paragraph();

                footerCenter.add(new Phrase(context.getString(R.string.merklist_export_pdf_footer_text1) + " ", FOOTER_TEXT_FONT));
                footerCenter.add(new Phrase(context.getString(R.string.merklist_export_pdf_footer_text2), FOOTER_BOLD_TEXT_FONT));
                footerCenter.add(new Phrase(" "+context.getString(R.string.merklist_export_pdf_footer_text3) + " ", FOOTER_TEXT_FONT));

                Anchor anchor1 = new Anchor(context.getString(R.string.merklist_export_pdf_footer_text4), FOOTER_LINK_TEXT_FONT);
                anchor1.setReference(selveRiaLink);
                footerCenter.add(new Phrase(anchor1));

                footerCenter.add(new Phrase(" "+context.getString(R.string.merklist_export_pdf_footer_text3) + " ", FOOTER_TEXT_FONT));
                footerCenter.add(new Phrase(context.getString(R.string.merklist_export_pdf_footer_text5)+" ", FOOTER_TEXT_FONT));
                footerCenter.add(new Phrase(context.getString(R.string.merklist_export_pdf_footer_text6), FOOTER_BOLD_TEXT_FONT));
                footerCenter.add(new Phrase(" "+context.getString(R.string.merklist_export_pdf_footer_text7), FOOTER_TEXT_FONT));
            }
            return footerCenter;
        }

        /**
         * Paints directly on the page's content layer, outside the flow of the document, into the
         * 40 pt bottom margin.
         */
        @Override
        public void onEndPage(PdfWriter writer, Document document) {
            PdfContentByte cb = writer.getDirectContent();

            LineSeparator line = new LineSeparator();
            line.setLineColor(BA_RED);
            line.setLineWidth(RED_LINE_HEIGHT_FOOTER);
            // The x value centers the rule on the text area: with zero side margins on an A4 page
            // 595 wide, (595 - 0) / 2 + 0 = 297.5. The y value is document.bottom(), the top edge
            // of the bottom margin (40).
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Paragraph(new Chunk(line)), (document.right() - document.left()) / 2 + document.leftMargin(), document.bottom() - 0, 0);

            PdfPTable table = getFooterText(document);
            // Writes row 0 only (end index 1 is exclusive), which is the single three-cell row,
            // with its top-left corner at x = left edge and 5 pt below the red rule. This needs
            // the total width that getFooterText sets.
            table.writeSelectedRows(0, 1, document.left(), document.bottom()-5, cb);
        }

/**
 * Returns a one-row table sized to the full page width with columns in a 1:4:1 ratio. On A4 that
 * is about 99, 397 and 99 points for the date, the middle text and the page counter.
 */
public PdfPTable getFooterText(Document document) {
    float[] FOOTER_COLLUMNS = {1, 4, 1};

    PdfPTable table = new PdfPTable(FOOTER_COLLUMNS);
    table.setTotalWidth(document.getPageSize().getWidth());
    PdfPCell cell = table.getDefaultCell();
    cell.setBorder(0);
    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
    cell.setVerticalAlignment(Element.ALIGN_TOP);


            // The date is read again at each page end and printed in the same dotted
            // day.month.year form used for the job dates.
            Date currentTime = Calendar.getInstance().getTime();
            String currentDate = dateToString(currentTime);
            Paragraph p = new Paragraph();
            p.add(new Phrase(currentDate, FOOTER_TEXT_FONT));

            // Left padding of one em keeps the date off the page edge, since the table starts at x
            // = 0.
            PdfPCell cell1 = new PdfPCell(p);
            cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell1.setVerticalAlignment(Element.ALIGN_TOP);
            cell1.setBorder(0);
            cell1.setPaddingLeft(ONE_EM);
            table.addCell(cell1);

            // The shared middle paragraph is centered in the wide column and may wrap onto several
            // lines there.
            PdfPCell cell2 = new PdfPCell(getFooterCenter());
            cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell2.setVerticalAlignment(Element.ALIGN_TOP);
            cell2.setBorder(0);
            table.addCell(cell2);

            // Prints a label, the bold current page number as iText counts it at page end, a
            // second label and the bold total taken from the constructor.
            Paragraph pageNum = new Paragraph();
            pageNum.add(new Phrase(context.getString(R.string.merklist_export_pdf_Page), FOOTER_TEXT_FONT));
            pageNum.add(new Phrase(" " + document.getPageNumber() + " ", FOOTER_BOLD_TEXT_FONT));
            pageNum.add(new Phrase(context.getString(R.string.merklist_export_pdf_Page_von), FOOTER_TEXT_FONT));
            pageNum.add(new Phrase(" " + totalPage, FOOTER_BOLD_TEXT_FONT));
            PdfPCell cell3 = new PdfPCell(pageNum);
            cell3.setBorder(0);
            cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell3.setVerticalAlignment(Element.ALIGN_TOP);
            // Right padding of one em mirrors the date cell's left padding.
            cell3.setPaddingRight(ONE_EM);
            table.addCell(cell3);
            return table;
        }
    }

    /**
     * Returns "" for null. Otherwise it formats as two-digit day, two-digit month and four-digit
     * year joined by dots. A new formatter per call avoids sharing a SimpleDateFormat, which is
     * not thread-safe.
     */
    public String dateToString(Date date){
        if(date == null) return "";
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);
        return sdf.format(date);
    }

    /**
     * Base unit in points. Derived values: empty rows 19.5, page title gap 4.875, field right
     * indent 29.25.
     */
    private static final float ONE_EM = 9.75f;

    private static final float EMPTY_ROW_HEIGHT = 2 * ONE_EM;

    /**
     * Top and bottom page margins in points. The 40 pt bottom margin is the space the footer is
     * drawn into.
     */
    private static final float PAGE_MARGIN_TOP = 15f;
    private static final float PAGE_MARGIN_BOTOM = 40f;

    private static final float PAGE_TITEL_MARGIN_TOP = 0.5f * ONE_EM;

    /**
     * Stroke widths of the separator rules: the thick red header rule, the thin red footer rule
     * and the grey rules between blocks.
     */
    private static final float GREY_LINE_HEIGHT = 2.25f;
    private static final float RED_LINE_HEIGHT_HEADER = 6f;
    private static final float RED_LINE_HEIGHT_FOOTER = 1.5f;

    /**
     * Space above and below each entry's title, one em (9.75).
     */
    private static final float STELLE_TITEL_MARGIN = ONE_EM;

    /**
     * Width of the header and body tables as a percentage of the text area. With zero side margins
     * that is 0.83 × 595 ≈ 494 pt, centered on the page.
     */
    private static final float STELLEN_PERCENTAGE = 83f;
    /**
     * Added to one em, this gives the entry title an indent of 69.75 pt on each side.
     */
    private static final float STELLEN_PADDING_LEFT = 60f;

    /**
     * Resulting sizes: page title 7.92 × 1.52 ≈ 12.0, entry title ≈ 9.66, row labels ≈ 8.71,
     * spacer font ≈ 6.34.
     */
    private static final float BASIC_FONT_SIZE = 7.92f;
    private static final float FOOTER_FONT_SIZE = 9f;
    /**
     * Leading shared by most body paragraphs. The entry title uses 12 × 1.22 = 14.64.
     */
    private static final float BASIC_TEXTLINE_HEIGHT  = 12f;

    private static final float PAGE_TITEL_FONT_SCALE = 1.52f;
    private static final float STELLE_TITEL_FONT_SCALE = 1.22f;
    private static final float STELLE_ROW_TITEL_FONT_SCALE = 1.1f;

    private static final float FELD_TEXT_MARGIN_RIGHT = 3*ONE_EM;

    /**
     * Only the displayed text is cut: a 130-character employer URL shows its first 120 characters
     * plus "...", while the anchor still points at the full URL.
     */
    private static final int URL_MAX_LENGTH = 120;

    // colors
    private static final BaseColor BA_RED = new BaseColor(226, 0, 26);
    /**
     * Dark red used for link text in the body and the footer. The grey below colors the separator
     * rules.
     */
    private static final BaseColor TEXT_RED = new BaseColor(161,1,14);
    private static final BaseColor BORDER_GRAY = new BaseColor(204, 204, 204);

    // fonts
    private static final Font PAGE_TITEL_FONT = new Font(Font.FontFamily.HELVETICA, BASIC_FONT_SIZE*PAGE_TITEL_FONT_SCALE, Font.NORMAL);
    /**
     * Every font is built on standard Helvetica, so no font file has to be embedded. The sizes
     * come from the base size times the scale factors above.
     */
    private static final Font STELLE_TITEL_FONT = new Font(Font.FontFamily.HELVETICA, BASIC_FONT_SIZE*STELLE_TITEL_FONT_SCALE, Font.BOLD);
    private static final Font ROW_HEADER_FONT = new Font(Font.FontFamily.HELVETICA, BASIC_FONT_SIZE*STELLE_ROW_TITEL_FONT_SCALE, Font.NORMAL);

    private static final Font FELD_TITEL_FONT = new Font(Font.FontFamily.HELVETICA, BASIC_FONT_SIZE, Font.BOLD);
    private static final Font TEXT_FONT = new Font(Font.FontFamily.HELVETICA, BASIC_FONT_SIZE, Font.NORMAL);
    private static final Font LINK_FONT = new Font(Font.FontFamily.HELVETICA, BASIC_FONT_SIZE, Font.UNDERLINE, TEXT_RED);
    /**
     * Used only for the single space in spacer rows, so those rows take their height from the
     * given leading, not from text.
     */
    private static final Font EMPTY_FONT = new Font(Font.FontFamily.HELVETICA, BASIC_FONT_SIZE*0.8f, Font.BOLDITALIC);

    private static final Font FOOTER_TEXT_FONT = new Font(Font.FontFamily.HELVETICA, FOOTER_FONT_SIZE, Font.NORMAL);
    private static final Font FOOTER_BOLD_TEXT_FONT = new Font(Font.FontFamily.HELVETICA, FOOTER_FONT_SIZE, Font.BOLD);
    private static final Font FOOTER_LINK_TEXT_FONT = new Font(Font.FontFamily.HELVETICA, FOOTER_FONT_SIZE, Font.UNDERLINE, TEXT_RED);

    /**
     * Existing files with the same name are overwritten. The return is null for a null or empty
     * list, or when a DocumentException or FileNotFoundException is caught and logged. Other
     * exceptions are not caught here and reach the caller.
     */
    public Uri generatePDF(Context context, List<Ausbildungsstelle> ausbildungsstelles, String fileName){

        if(ausbildungsstelles == null || ausbildungsstelles.size() == 0) return null;
        // Computed once from the entry count before writing starts. The footer needs the total
        // before the first page ends.
        double totalPageDouble = Math.ceil(ausbildungsstelles.size() / STELLEN_PER_PAGE);
        try {
            int totalPage = (int) totalPageDouble;
            // App-specific external documents folder; it is created when missing before the output
            // file is opened.
            String path = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
            File file = new File(path);
            if (!file.exists())
                file.mkdirs();
            File outFile = new File(file, fileName+".pdf");
            FileOutputStream fileOut = new FileOutputStream(outFile);
            // Zero side margins let percentage-width tables center on the full page. The footer is
            // drawn below document.bottom(), inside the 40 pt bottom margin.
            Document doc = new Document(PageSize.A4, 0, 0, PAGE_MARGIN_TOP, PAGE_MARGIN_BOTOM);
            PdfWriter writer = PdfWriter.getInstance(doc, fileOut);

            // Set before open so the event also fires for the first page.
            MerklisteFooter footer = new MerklisteFooter(context, totalPage);
            writer.setPageEvent(footer);

            doc.open();
            {
                for(int i=0; i < ausbildungsstelles.size(); i++){
                    Ausbildungsstelle ausbildungsstelle = ausbildungsstelles.get(i);
                    // True for i = 0, 3, 6, …, so a new page and a header come before each group
                    // of three. At i = 0 the freshly opened page is still empty, and iText ignores
                    // newPage on an empty page, so no blank first page appears.
                    if(i % STELLEN_PER_PAGE == 0f){
                        doc.newPage();
                        {
                            // Red line on Top
                            LineSeparator redLine = new LineSeparator();
                            // A 6 pt BA red rule spans the page width above the header table.
                            redLine.setLineColor(BA_RED);
                            redLine.setLineWidth(RED_LINE_HEIGHT_HEADER);
                            doc.add(new Paragraph(new Chunk(redLine)));
                        }

                        // full with table [titel| logo]
                        PdfPTable header = new PdfPTable(2);
                        // Same 83% width as the body tables. The 2.5:1 ratio gives the title about
                        // 353 pt and the logo about 141 pt.
                        header.setWidthPercentage(STELLEN_PERCENTAGE);
                        header.setSpacingBefore(PAGE_TITEL_MARGIN_TOP);
                        float[] COLLUMNS = {2.5f, 1};
                        header.setWidths(COLLUMNS);

                        {
                            // A blank row across both columns puts space between the red rule and
                            // the title row.
                            PdfPCell emptyCell = new PdfPCell(new Paragraph(" "));
                            emptyCell.setColspan(2);
                            emptyCell.setBorder(PdfPCell.NO_BORDER);
                            header.addCell(emptyCell);
                        }

                        // first Collumn: title
                        {
                            // Vertically centered so the text lines up with the middle of the logo
                            // in the next cell.
                            Paragraph titel = new Paragraph(context.getString(R.string.merklist_export_pdf_titel), PAGE_TITEL_FONT);
                            PdfPCell titelCell = new PdfPCell(titel);
                            titelCell.setBorder(PdfPCell.NO_BORDER);
                            titelCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            header.addCell(titelCell);
                        }
                        // second column right aligned: logo
                        {
                            // The true flag scales the cached logo to fit the cell width. It is
                            // right-aligned so it sits at the table's right edge.
                            PdfPCell logoCell = new PdfPCell(getBALogo(context), true);


                            logoCell.setBorder(PdfPCell.NO_BORDER);
                            logoCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            logoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            header.addCell(logoCell);
                        }
                        // grey line below
                        {
                            // The grey rule sits in its own row spanning both columns, so it
                            // matches the header table's width, not the page's.
                            LineSeparator grayLineSeperator = new LineSeparator();
                            grayLineSeperator.setLineColor(BORDER_GRAY);
                            grayLineSeperator.setLineWidth(GREY_LINE_HEIGHT);
                            Paragraph grayLine = new Paragraph(new Chunk(grayLineSeperator));
                            PdfPCell grayLinecell = new PdfPCell(grayLine);
                            grayLinecell.setBorder(PdfPCell.NO_BORDER);
                            grayLinecell.setColspan(2);
                            header.addCell(grayLinecell);
                        }

                        // add header to document
                        doc.add(header);
                    }

                    // Job title
                    Paragraph stelleHeaderParagraph = new Paragraph(ausbildungsstelle.getTitel(), STELLE_TITEL_FONT);
                    // The title is centered between 69.75 pt indents on both sides, which narrows
                    // it compared with the 494 pt tables, with one em of space above and below.
                    stelleHeaderParagraph.setAlignment( Element.ALIGN_CENTER);
                    stelleHeaderParagraph.setIndentationLeft(STELLEN_PADDING_LEFT + ONE_EM);
                    stelleHeaderParagraph.setIndentationRight(STELLEN_PADDING_LEFT + ONE_EM);
                    stelleHeaderParagraph.setLeading(BASIC_TEXTLINE_HEIGHT*1.22f);
                    stelleHeaderParagraph.setSpacingBefore(STELLE_TITEL_MARGIN);
                    stelleHeaderParagraph.setSpacingAfter(STELLE_TITEL_MARGIN);
                    doc.add(stelleHeaderParagraph);

                    //body table 4 columns
                    {
                        // Four equal columns of about 123 pt. Every row adds exactly four column
                        // slots, using colspan where a cell is wider, so rows stay aligned.
                        PdfPTable body = new PdfPTable(4);
                        body.setWidthPercentage(STELLEN_PERCENTAGE);
                        float[] COLLUMNS = {1, 1, 1, 1};
                        body.setWidths(COLLUMNS);

                        // first row: titles
                        {
                            // First row: section label, then reference number, start date and
                            // application deadline. Each field cell shows a bold label, a line
                            // break and the value.
                            PdfPCell stelleInfowCell = new PdfPCell();
                            stelleInfowCell.setBorder(PdfPCell.NO_BORDER);
                            Paragraph stelleInfowText = new Paragraph(BASIC_TEXTLINE_HEIGHT, new Chunk(context.getString(R.string.merklist_export_pdf_stellen_infor), ROW_HEADER_FONT));
                            stelleInfowCell.addElement(stelleInfowText);
                            body.addCell(stelleInfowCell);

                            PdfPCell refnumberHeaderCell = new PdfPCell();
                            refnumberHeaderCell.setBorder(PdfPCell.NO_BORDER);
                            Paragraph refnumberHeaderText = new Paragraph(BASIC_TEXTLINE_HEIGHT);
                            refnumberHeaderText.add(new Chunk(context.getString(R.string.merklist_export_pdf_ref_num), FELD_TITEL_FONT));
                            refnumberHeaderText.add(Chunk.NEWLINE);
                            refnumberHeaderText.add(new Paragraph(ausbildungsstelle.getReferenznummer(), TEXT_FONT));
                            refnumberHeaderCell.addElement(refnumberHeaderText);
                            body.addCell(refnumberHeaderCell);

                            PdfPCell startdateHeaderCell = new PdfPCell();
                            startdateHeaderCell.setBorder(PdfPCell.NO_BORDER);
                            Paragraph startdateHeaderText = new Paragraph(BASIC_TEXTLINE_HEIGHT);
                            startdateHeaderText.add(new Chunk(context.getString(R.string.stelle_detail_beginn), FELD_TITEL_FONT));
                            startdateHeaderText.add(Chunk.NEWLINE);
                            // An explicit "-" is shown because dateToString would return an empty
                            // string for a null date.
                            startdateHeaderText.add(new Phrase(ausbildungsstelle.getEintrittstermin()==null?"-":dateToString(ausbildungsstelle.getEintrittstermin()), TEXT_FONT));
                            startdateHeaderCell.addElement(startdateHeaderText);
                            body.addCell(startdateHeaderCell);

                            PdfPCell anwendungfristdateHeaderCell = new PdfPCell();
                            anwendungfristdateHeaderCell.setBorder(PdfPCell.NO_BORDER);
                            Paragraph anwendungfristTextt = new Paragraph(BASIC_TEXTLINE_HEIGHT);
                            anwendungfristTextt.add(new Phrase(context.getString(R.string.stelle_detail_bewerbungsfrist), FELD_TITEL_FONT));
                            anwendungfristTextt.add(Chunk.NEWLINE);
                            // Stays "-" unless the detail object is loaded and has an end date for
                            // the application period.
                            String anwendungfristText = "-";
                            if(ausbildungsstelle.getAusbildungsstelleDetail()!= null && ausbildungsstelle.getAusbildungsstelleDetail().getBewerbungszeitraumBis()!= null)
                                anwendungfristText = dateToString(ausbildungsstelle.getAusbildungsstelleDetail().getBewerbungszeitraumBis());
                            anwendungfristTextt.add(new Phrase(anwendungfristText, TEXT_FONT));
                            anwendungfristdateHeaderCell.addElement(anwendungfristTextt);
                            body.addCell(anwendungfristdateHeaderCell);
                        }
                        // empty line
                        {
                            // Spacer row: a single space with leading 19.5 across all four
                            // columns.
                            PdfPCell emptyRowCell = new PdfPCell(new Paragraph(EMPTY_ROW_HEIGHT," ",EMPTY_FONT));
                            emptyRowCell.setColspan(4);
                            emptyRowCell.setBorder(PdfPCell.NO_BORDER);
                            body.addCell(emptyRowCell);
                        }
                        // titles
                        {
                            // Second row: contact section label, company, contact person and
                            // contact channels.
                            PdfPCell kontakInfowCell = new PdfPCell();
                            kontakInfowCell.setBorder(PdfPCell.NO_BORDER);
                            Paragraph kontakInfowText = new Paragraph(BASIC_TEXTLINE_HEIGHT, context.getString(R.string.merklist_export_pdf_kontakt_infor), ROW_HEADER_FONT);
                            kontakInfowCell.addElement(kontakInfowText);
                            body.addCell(kontakInfowCell);

                            PdfPCell betriebHeaderCell = new PdfPCell();
                            betriebHeaderCell.setBorder(PdfPCell.NO_BORDER);
                            Paragraph betriebHeaderText = new Paragraph(BASIC_TEXTLINE_HEIGHT);
                            // A 29.25 pt right indent keeps long names and addresses from running
                            // up to the next column.
                            betriebHeaderText.setIndentationRight(FELD_TEXT_MARGIN_RIGHT);
                            betriebHeaderText.add(new Phrase(context.getString(R.string.merklist_export_pdf_betrieb), FELD_TITEL_FONT));
                            betriebHeaderText.add(Chunk.NEWLINE);
                            if(ausbildungsstelle.getAusbildungsstelleDetail() != null) { // loaded Stelle
                                String name;
                                // For anonymous postings the responsible agency's name replaces
                                // the employer name, and "-" is used when neither applies. The
                                // employer address below is still added whenever the employer and
                                // its address exist.
                                if(ausbildungsstelle.isAnonym()) {
                                    name=ausbildungsstelle.getAusbildungsstelleDetail().getZustaendigeAgentur();
                                }else if (ausbildungsstelle.getAusbildungsstelleDetail().getArbeitgeber() != null) {
                                    name = ausbildungsstelle.getAusbildungsstelleDetail().getArbeitgeber().getName();
                                }else {
                                    name = "-";
                                }
                                betriebHeaderText.add(new Phrase(name, TEXT_FONT));
                                betriebHeaderText.add(Chunk.NEWLINE);
                                if(ausbildungsstelle.getAusbildungsstelleDetail().getArbeitgeber() != null
                                        && ausbildungsstelle.getAusbildungsstelleDetail().getArbeitgeber().getAdresse() != null) {
                                    String betriebAdresse = ausbildungsstelle.getAusbildungsstelleDetail().getArbeitgeber().getAdresse().getFullAddress(false);
                                    betriebHeaderText.add(new Phrase(betriebAdresse, TEXT_FONT));
                                }
                            }
                            else{ // search Result
                                // Without a loaded detail object, the posting's own employer and
                                // address fields are used directly.
                                betriebHeaderText.add(new Phrase(ausbildungsstelle.getArbeitgeber(), TEXT_FONT));
                                betriebHeaderText.add(Chunk.NEWLINE);
                                betriebHeaderText.add(new Phrase(ausbildungsstelle.getAdresse(), TEXT_FONT));
                            }

                            betriebHeaderCell.addElement(betriebHeaderText);
                            body.addCell(betriebHeaderCell);

                            PdfPCell ansprechpartnerHeaderCell = new PdfPCell();
                            Paragraph ansprechpartnerHeaderText = new Paragraph(BASIC_TEXTLINE_HEIGHT);
                            ansprechpartnerHeaderText.setIndentationRight(FELD_TEXT_MARGIN_RIGHT);
                            ansprechpartnerHeaderText.add(new Phrase(context.getString(R.string.merklist_export_pdf_ansprechpartner), FELD_TITEL_FONT));
                            ansprechpartnerHeaderText.add(Chunk.NEWLINE);
                            // Filled while building the contact person cell and read by the next
                            // cell. They stay empty strings when no detail is loaded, which makes
                            // the contact cell show "-".
                            String email = "";
                            String telefon = "";
                            String arbeitgeberURL = "";
                            String arbeitgeberURLAuszug = "";
                            if(ausbildungsstelle.getAusbildungsstelleDetail() != null) { // loaded Stelle
                                Ansprechpartner ansprechpartner = ausbildungsstelle.getAusbildungsstelleDetail().getAnsprechpartner();
                                if(ansprechpartner!=null) {
                                    if(ansprechpartner.getName() != null) {
                                        ansprechpartnerHeaderText.add(new Phrase(ansprechpartner.getName(), TEXT_FONT));
                                        ansprechpartnerHeaderText.add(Chunk.NEWLINE);
                                    }
                                    if(ansprechpartner.getAdresse() != null) {
                                        String fullAdresse = ansprechpartner.getAdresse().getFullAddress(false);
                                        // The address is added only when it formats to a non-empty
                                        // string. The name above is skipped when null.
                                        if(!TextUtils.isEmpty(fullAdresse))
                                            ansprechpartnerHeaderText.add(new Phrase(fullAdresse, TEXT_FONT));
                                    }
                                    if(ansprechpartner.getEmail()!= null) email = ansprechpartner.getEmail();
                                    if(ansprechpartner.getTelefon()!= null) telefon = ansprechpartner.getTelefon();
                                }
                                if(ausbildungsstelle.getAusbildungsstelleDetail().getArbeitgeber() != null
                                        && ausbildungsstelle.getAusbildungsstelleDetail().getArbeitgeber().getUrl()!=null) {
                                    arbeitgeberURL = ausbildungsstelle.getAusbildungsstelleDetail().getArbeitgeber().getUrl();
                                }
                                // Example: a 130-character URL is shown as 120 characters plus
                                // "...", 123 in all. A short or empty URL is shown unchanged.
                                arbeitgeberURLAuszug = arbeitgeberURL;
                                if(arbeitgeberURLAuszug.length()>URL_MAX_LENGTH)
                                    arbeitgeberURLAuszug = arbeitgeberURL.substring(0,URL_MAX_LENGTH)+"...";
                            }
                            else{
                                ansprechpartnerHeaderText.add(new Phrase("-", TEXT_FONT));
                            }

                            ansprechpartnerHeaderCell.addElement(ansprechpartnerHeaderText);
                            ansprechpartnerHeaderCell.setBorder(PdfPCell.NO_BORDER);
                            body.addCell(ansprechpartnerHeaderCell);

                            PdfPCell contactHeaderCell = new PdfPCell();
                            Paragraph contactHeaderText = new Paragraph(BASIC_TEXTLINE_HEIGHT);
                            contactHeaderText.add(new Phrase(context.getString(R.string.profile_contact_banner_mail), FELD_TITEL_FONT));
                            contactHeaderText.add(Chunk.NEWLINE);

                            // "-" is shown only when phone, email and URL are all empty. Otherwise
                            // the order is phone, email, website, with the email styled like a
                            // link but carrying no reference, and only the website as a real
                            // anchor.
                            if(email.isEmpty() && telefon.isEmpty() && arbeitgeberURL.isEmpty())
                                contactHeaderText.add(new Phrase("-", TEXT_FONT));
                            else{
                                if(!telefon.isEmpty()){
                                    Phrase telefonphrase = new Phrase();
                                    telefonphrase.add(new Phrase(context.getString(R.string.merklist_export_pdf_Tel)+" ", TEXT_FONT));
                                    telefonphrase.add(new Phrase(telefon, TEXT_FONT));
                                    contactHeaderText.add(telefonphrase);
                                    contactHeaderText.add(Chunk.NEWLINE);
                                }
                                if(!email.isEmpty()){
                                    Phrase emailphrase = new Phrase();
                                    emailphrase.add(new Phrase(context.getString(R.string.merklist_export_pdf_Email)+" ", TEXT_FONT));
                                    emailphrase.add(new Phrase(email, LINK_FONT));
                                    contactHeaderText.add(emailphrase);
                                    contactHeaderText.add(Chunk.NEWLINE);
                                }
                                if(!arbeitgeberURL.isEmpty()){
                                    Anchor wabpageAnchor = new Anchor(arbeitgeberURLAuszug, LINK_FONT);
                                    wabpageAnchor.setReference(arbeitgeberURL);
                                    contactHeaderText.add(new Phrase(wabpageAnchor));
                                }
                            }

                            contactHeaderCell.addElement(contactHeaderText);
                            contactHeaderCell.setBorder(PdfPCell.NO_BORDER);
                            body.addCell(contactHeaderCell);

                        }

                        // empty line
                        {
                            PdfPCell emptyRowCell = new PdfPCell(new Paragraph(EMPTY_ROW_HEIGHT," ",EMPTY_FONT));
                            emptyRowCell.setColspan(4);
                            emptyRowCell.setBorder(PdfPCell.NO_BORDER);
                            body.addCell(emptyRowCell);
                        }

                        // Deleted postings get a notice spanning three columns instead of the job
                        // board link and the error notice.
                        if(ausbildungsstelle.isGeloescht().get()) {
                            // Deleted ausbildungsstelle
                            {
                                // header
                                PdfPCell hintHeaderCell = new PdfPCell();
                                hintHeaderCell.setBorder(PdfPCell.NO_BORDER);
                                hintHeaderCell.addElement(new Paragraph(BASIC_TEXTLINE_HEIGHT, context.getString(R.string.merklist_export_pdf_hinweis), TEXT_FONT));
                                body.addCell(hintHeaderCell);
                                // text
                                PdfPCell hintTextCell = new PdfPCell(new Paragraph(BASIC_TEXTLINE_HEIGHT, context.getString(R.string.merklist_export_pdf_deleted_stelle), TEXT_FONT));
                                hintTextCell.setColspan(3);
                                hintTextCell.setBorder(PdfPCell.NO_BORDER);
                                body.addCell(hintTextCell);
                            }
                        }else{
                            // titles
                            {
                                // Additional info row: a label in column one and the job board
                                // link spanning the remaining three columns.
                                PdfPCell infoHeaderCell = new PdfPCell();
                                infoHeaderCell.setBorder(PdfPCell.NO_BORDER);
                                Paragraph infoHeaderText = new Paragraph(BASIC_TEXTLINE_HEIGHT, context.getString(R.string.merklist_export_pdf_zusatz_infor), TEXT_FONT);
                                infoHeaderCell.addElement(infoHeaderText);
                                body.addCell(infoHeaderCell);

                                Paragraph jobboerseHeaderText = new Paragraph(BASIC_TEXTLINE_HEIGHT);
                                // The emptiness test uses the posting's own link, but the text and
                                // reference come from the detail object when it is loaded, and
                                // from the posting's own link otherwise.
                                String jobboerseLink = ausbildungsstelle.getAusbildungsstelleDetail() != null ? ausbildungsstelle.getAusbildungsstelleDetail().getJobboerseLink() : ausbildungsstelle.getJobboerseLink();
                                String link = TextUtils.isEmpty(ausbildungsstelle.getJobboerseLink())?"-":jobboerseLink;
                                // When the posting's own link is empty, the text shows "-" while
                                // the reference is still set to the chosen link value.
                                Anchor jobboerseancharText = new Anchor(link, LINK_FONT);
                                jobboerseancharText.setReference(jobboerseLink);
                                jobboerseHeaderText.add(jobboerseancharText);

                                PdfPCell jobboerseHeaderCell = new PdfPCell(jobboerseHeaderText);
                                jobboerseHeaderCell.setColspan(3);
                                jobboerseHeaderCell.setBorder(PdfPCell.NO_BORDER);
                                body.addCell(jobboerseHeaderCell);
                            }

                            // error
                            if(ausbildungsstelle.getException() != null) {

                                // empty line
                                {
                                    PdfPCell emptyRowCell = new PdfPCell(new Paragraph(EMPTY_ROW_HEIGHT," ",EMPTY_FONT));
                                    emptyRowCell.setColspan(4);
                                    emptyRowCell.setBorder(PdfPCell.NO_BORDER);
                                    body.addCell(emptyRowCell);
                                }

                                // header
                                {
                                    PdfPCell ausServCell = new PdfPCell();
                                    ausServCell.setBorder(PdfPCell.NO_BORDER);
                                    Paragraph ausServHeader = new Paragraph(BASIC_TEXTLINE_HEIGHT, context.getString(R.string.merklist_export_pdf_hinweis), TEXT_FONT);
                                    ausServCell.addElement(ausServHeader);
                                    body.addCell(ausServCell);

                                    PdfPCell ausServTextCell = new PdfPCell();
                                    ausServTextCell.setColspan(3);
                                    ausServTextCell.setBorder(PdfPCell.NO_BORDER);
                                    Paragraph ausServText = new Paragraph(BASIC_TEXTLINE_HEIGHT, context.getString(R.string.merklist_export_stelle_error), TEXT_FONT);
                                    ausServTextCell.addElement(ausServText);
                                    body.addCell(ausServTextCell);
                                }
                            }
                        }
                        // grey line
                        {
                            // The grey rule closes each entry. Its leading is set to the line
                            // width of 2.25 so the row stays as thin as the rule.
                            LineSeparator grayLineSeperator = new LineSeparator();
                            grayLineSeperator.setLineColor(BORDER_GRAY);
                            grayLineSeperator.setLineWidth(GREY_LINE_HEIGHT);
                            Paragraph grayLine = new Paragraph(new Chunk(grayLineSeperator));
                            grayLine.setLeading(GREY_LINE_HEIGHT);
                            PdfPCell grayLinecell = new PdfPCell(grayLine);
                            grayLinecell.setBorder(PdfPCell.NO_BORDER);
                            grayLinecell.setColspan(4);
                            body.addCell(grayLinecell);
                        }

                        // The whole entry table is added at once. iText places it on the current
                        // page and carries it over to the next page when it does not fit.
                        doc.add(body);
                    }
                }
            }

            // Ends the last page, which fires its footer, and finishes the PDF. With iText's
            // default settings this also closes the file stream.
            doc.close();

            return Uri.fromFile(outFile);
        } catch (DocumentException e) {
            Timber.e(e);
        } catch (FileNotFoundException e) {
            Timber.e(e);
        }

        return null;
    }
}
