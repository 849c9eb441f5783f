/*
 * Forwards all LegalDocumentProvider calls to decoration; subclasses override selected methods.
 */
package de.selveria.app.common.legal

abstract class LegalDocumentProviderDecorator(
    decoration: LegalDocumentProvider
): LegalDocumentProvider by decoration
