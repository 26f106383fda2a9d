/*
 * Same shape as holder A: a FactoryBase carrying one MerchandiseRepository.
 */
package sales

import app.factory.FactoryBase
import app.data.MerchandiseRepository

class MerchandiseRepositoryHolderB(val salesMerchandiseRepository: MerchandiseRepository) : FactoryBase()
